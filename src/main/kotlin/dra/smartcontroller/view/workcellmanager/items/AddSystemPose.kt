/*
 * Adds one empty task pose, with its coordinate set to BASE, to the view's system poses, shows it
 * in the pose pane and registers its rows with the cockpit handler; once ten poses exist it warns
 * instead.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.fx.fx
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.plusAssign

internal class AddSystemPose(private val view: SystemVariablesEditView) : () -> Unit {
    override fun invoke() {
        if (view.systemPoseVariables.size < 10) {
            val poseWithType = PoseWithType(PoseType.TASK).apply {
                taskCoordinate = "BASE"
            }
            val poseModel = PoseModel("", poseWithType, false)
            view.systemPoseVariables.add(poseModel)
            val poseViewFragment = PoseViewFragment("System_",
                    poseModel,
                    view.removePose,
                    view.isEditView,
                    SimpleBooleanProperty(true),
                    poseModel.isMoveTo)
            view.posePane += poseViewFragment
            // Only the Pose and Delete rows of the new fragment go to the cockpit handler, keyed
            // by the cockpit controller's type, so its other row kinds are not registered.
            view.cockpitHandler.add(view.cockpitController.type, poseViewFragment.cockpitRows.filter {
                it is CockpitDynamicPoseSetHandler.Row.Pose || it is CockpitDynamicPoseSetHandler.Row.Delete
            })
        } else {
            fx {
                val msg = template["MSG_COM_VAL_POSE_COUNT_10"]
                view.popupView.warningMessage(msg)
            }
        }
    }
}
