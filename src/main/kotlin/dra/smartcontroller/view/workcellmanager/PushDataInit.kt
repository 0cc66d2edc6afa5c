package dra.smartcontroller.view.workcellmanager

/**
 * Push data init
 *
 * @constructor
 *
 * @param view
 *
 * @property view WorkCellManagerView
 */
internal class PushDataInit(private val view: WorkCellManagerView) {

    /**
     * Run
     *
     */
    suspend fun run() = view.dataInit()

}
