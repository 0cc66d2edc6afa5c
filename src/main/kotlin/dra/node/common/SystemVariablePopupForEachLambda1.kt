/*
 * One-argument callback that ignores its argument, rebuilds the popup's edited pose and sets
 * isMoveTo from comparing it with the stored pose.
 */
package dra.node.common

import dra.node.PoseType

import kotlin.jvm.internal.Lambda

internal class SystemVariablePopupForEachLambda1(private val popup: SystemVariablePopup) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = update(value)

    // In edit mode, flags whether the edited pose still equals the stored pose of the same name.
    fun update(value: Any?) {
        if (popup.editModeProperty.value) {
            val newValue = PoseWithType(
                    popup.pose.type.value as PoseType,
                    popup.pose.pose1.value,
                    popup.pose.pose2.value,
                    popup.pose.pose3.value,
                    popup.pose.pose4.value,
                    popup.pose.pose5.value,
                    popup.pose.pose6.value,
                    popup.pose.solutionSpace.value,
                    popup.pose.taskCoordinate.value
            )
            // Every entry with a matching name is checked, so with duplicates the last match
            // decides; with no match isMoveTo keeps its old value.
            popup.variablesPose.forEach {
                if (it.name.value == popup.pose.name.value) {
                    // The !! throws if poses lacks that name.
                    popup.isMoveTo.value = popup.poses[it.name.value]!! == newValue
                }
            }
        }
    }
}
