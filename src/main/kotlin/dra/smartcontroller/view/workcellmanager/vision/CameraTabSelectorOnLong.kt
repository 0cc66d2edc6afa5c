/*
 * Long? callback that ignores its value, null included, and passes fx a block that selects
 * tabCameraConnect in owner.owner.tabPane.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.fx.fx

internal class CameraTabSelectorOnLong(private val owner: WorkcellVisionListener) : (Long?) -> Unit {
    override fun invoke(value: Long?) {
        fx { owner.owner.tabPane.selectionModel.select(owner.owner.tabCameraConnect) }
    }
}
