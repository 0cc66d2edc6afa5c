/*
 * Boolean callback that acts only on false, passing fx a block that selects tabCameraConnect in
 * owner.owner.tabPane; true is ignored.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.fx.fx

internal class CameraTabSelectorOnFalse(private val owner: WorkcellVisionListener) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value) fx { owner.owner.tabPane.selectionModel.select(owner.owner.tabCameraConnect) }
    }
}
