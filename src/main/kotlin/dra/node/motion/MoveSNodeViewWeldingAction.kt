/*
 * Switches the node between Move_SX and Move_SJ based on the combo box choice. Both models take
 * the chosen type, and the children are removed and rebuilt as the other segment class carrying
 * their poses. Widgets, speed pose type, time and the confirm binding are set to match. A choice
 * matching neither branch leaves the node childless.
 */
package dra.node.motion

import dra.node.PoseType

import javafx.beans.binding.BooleanBinding
import javafx.scene.control.ComboBox

import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.selectedItem
import tornadofx.show

internal fun MoveSNodeView.weldingAction(box: ComboBox<String>, weldingDirty: BooleanBinding) {
    modelX.movetype.value = box.selectedItem
    modelJ.movetype.value = box.selectedItem
    node.clone()
    viewClear()
    // Keeps the old children so they can be converted after they are removed.
    val childrenNode = node.children()
    node.children.removeAll(childrenNode)
    when {
        modelX.movetype.value == "Move_SX" || modelJ.movetype.value == "Move_SX" -> {
            annotation.show()
            annotation2.hide()
            MoveSXLabel.show()
            addWaypoint.show()
            addWaypoint2.hide()
            node.speedPoseType = PoseType.TASK
            node.time = modelX.time.value
            moveXview()
            // Confirm is enabled when either the X model or the welding choice is dirty.
            val binding = modelX.dirty.or(weldingDirty)
            confirm.enableWhen(binding)
            childrenNode.forEach {
                val x = MoveSSegmentNodeX()
                // Only a MoveSSegmentNodeJ passes its pose on; any other child yields a bare new
                // segment.
                if (it is MoveSSegmentNodeJ)
                    x.pose = it.pose
                node.appendNode(x)
                onConfirm()
            }
        }
        modelX.movetype.value == "Move_SJ" || modelJ.movetype.value == "Move_SJ" -> {
            annotation.hide()
            annotation2.show()
            MoveSXLabel.hide()
            addWaypoint.hide()
            addWaypoint2.show()
            node.speedPoseType = PoseType.JOINT
            node.time = modelJ.time.value
            moveJview()
            confirm.enableWhen(modelJ.dirty)
            childrenNode.forEach {
                val j = MoveSSegmentNodeJ()
                if (it is MoveSSegmentNodeX)
                    j.pose = it.pose
                node.appendNode(j)
                onConfirm()
            }
        }
    }
    onConfirm()
}
