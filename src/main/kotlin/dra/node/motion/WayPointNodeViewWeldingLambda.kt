/*
 * Switches the waypoint editor between its Move_L and Move_J layouts when the combo selection
 * changes. It writes the choice into both view models and clears the view. It then shows the
 * matching annotation and speed pane and copies time and speed type from the chosen model to the
 * node. Finally it rebinds the confirm button and the radius pane.
 */
package dra.node.motion

import dra.node.PoseType
import dra.node.common.createRadiusDisableBinding
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.scene.Node
import javafx.scene.control.ComboBox
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.selectedItem
import tornadofx.show

class WayPointNodeViewWeldingLambda(private val thisWith: ComboBox<String>, private val view: WayPointNodeView, private val weldingDirty: BooleanBinding) {

    fun onSelected() {
        // Both models receive the same value, so each branch test below reduces to the selected
        // item; any other value, including null, only clears the view.
        view.modelL.movetype.value = thisWith.selectedItem
        view.modelJ.movetype.value = thisWith.selectedItem
        view.viewClear()
        // 根据运动类型切换Move_L/Move_J的视图
        if (view.modelL.movetype.value == "Move_L" || view.modelJ.movetype.value == "Move_L") {
            view.annotation.show()
            view.annotation2.hide()
            view.speedPane.show()
            view.speedPane2.hide()
            view.node.speedPoseType = PoseType.TASK
            view.node.time = view.modelL.time.value
            view.node.speedType = view.modelL.speedType.value
            view.moveLview()
            view.confirm.enableWhen(view.modelL.dirty.or(weldingDirty))
            view.radiusPane.disableWhen(createRadiusDisableBinding(view.node, view.modelL.operatingMode))
        } else if (view.modelL.movetype.value == "Move_J" || view.modelJ.movetype.value == "Move_J") {
            view.annotation.hide()
            view.annotation2.show()
            view.speedPane.hide()
            view.speedPane2.show()
            view.node.speedPoseType = PoseType.JOINT
            view.node.time = view.modelJ.time.value
            view.node.speedType = view.modelJ.speedType.value
            view.moveJview()
            // Unlike the Move_L branch, welding edits alone do not enable confirm here.
            view.confirm.enableWhen(view.modelJ.dirty)
            view.radiusPane.disableWhen(createRadiusDisableBinding(view.node, view.modelJ.operatingMode))
        }
    }
}
