/*
 * Suspending adapter that returns the view's serialDataTrans result for the given data string.
 */
package dra.smartcontroller.view.workcellmanager.components

class SerialDataTransCheck2(private val view: WciAppbuilderSerialSetEditView) :
    suspend (String) -> Boolean {
    override suspend fun invoke(data: String): Boolean {
        return view.serialDataTrans(data)
    }
}
