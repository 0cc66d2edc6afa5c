/*
 * Recomputes the view's isMoveTo flag whenever a new name arrives. It rebuilds the edited pose
 * from the view's fields and compares it with the stored pose of the same name.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.PoseType
import dra.node.common.PoseWithType

// Allows "move to" only while the edited pose still equals its stored value.
internal class MoveToUpdater(
    private val view: SystemVariablesView
) : (String?) -> Unit {
    override fun invoke(newName: String?) {
        // Outside edit mode the flag is left as it was.
        if (view.editModeProperty.value) {
            view.isMoveTo.value = false
            val newValue = PoseWithType(
                view.pose.type.value as PoseType,
                view.pose.pose1.value as Double?,
                view.pose.pose2.value as Double?,
                view.pose.pose3.value as Double?,
                view.pose.pose4.value as Double?,
                view.pose.pose5.value as Double?,
                view.pose.pose6.value as Double?,
                view.pose.solutionSpace.value as Int?,
                view.pose.taskCoordinate.value as String?
            )

            for (item in view.variablesPose) {
                if (item.name.value == view.pose.name.value) {
                    // The !! throws if a listed name is missing from the poses map, and if several
                    // items match, the last one decides.
                    val origin = view.poses[item.name.value]!!
                    view.isMoveTo.value = origin == newValue
                }
            }
        }
    }
}
