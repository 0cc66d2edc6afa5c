/*
 * Handles a change of move-type selection. It copies the chosen type into both models, clears the
 * view, and then switches the annotations, the speed panes, the node's speed settings, confirm
 * enablement and radius disabling to either the Move_L or the Move_J layout.
 */
package dra.node.motion

import dra.node.PoseType
import dra.node.common.createRadiusDisableBinding

import javafx.beans.binding.BooleanBinding
import javafx.scene.control.ComboBox

import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.selectedItem
import tornadofx.show

fun MoveNodeView.moveNodeViewWeldingChange(box: ComboBox<String>, weldingDirty: BooleanBinding) {
    modelL.movetype.value = box.selectedItem
    modelJ.movetype.value = box.selectedItem
    node.clone()
    viewClear()
    // After the two assignments above, both models hold the same value, so each check tests the
    // selection itself; any other value leaves the view cleared and applies neither branch.
    if (modelL.movetype.value == "Move_L" || modelJ.movetype.value == "Move_L") {
        annotation.show()
        annotation2.hide()
        speedPane.show()
        speedPane2.hide()
        node.speedPoseType=PoseType.TASK
        node.time=modelL.time.value
        node.speedType = modelL.speedType.value
        moveLview()
        // In Move_L, confirm also reacts to welding edits, while Move_J below watches only its own
        // model's dirty state.
        confirm.enableWhen(modelL.dirty.or(weldingDirty))
        radiusPane.disableWhen(createRadiusDisableBinding(node,modelL.operatingMode))
    } else if (modelL.movetype.value == "Move_J" || modelJ.movetype.value == "Move_J") {
        annotation.hide()
        annotation2.show()
        speedPane.hide()
        speedPane2.show()
        node.speedPoseType=PoseType.JOINT
        node.time=modelJ.time.value
        node.speedType = modelJ.speedType.value
        moveJview()
        confirm.enableWhen(modelJ.dirty)
        radiusPane.disableWhen(createRadiusDisableBinding(node,modelJ.operatingMode))
    }
}
