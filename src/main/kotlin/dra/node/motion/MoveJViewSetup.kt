/*
 * Fills the panes of a WayPointNodeView with editors for a joint move, each bound to properties of
 * the view's modelJ. The views share state only through those properties, so a blending mode or
 * position chosen in one pane is read by the next move-to press. Pressing move-to builds a MoveJ
 * from the current pose, position and blending mode, sends it through the motion controller and
 * starts the hold-to-run heartbeat. Releasing it stops the heartbeat first and then asks the
 * controller to stop slowly.
 */
package dra.node.motion

import javafx.beans.property.Property
import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJ
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.node.PoseType
import dra.node.common.BlendingModeView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SpeedView
import javafx.beans.property.SimpleBooleanProperty
import kotlinx.coroutines.runBlocking
import tornadofx.plusAssign

/**
 * Builds the joint-move editor of a waypoint node: speed, position, pose with move-to and
 * hold-to-run control, operating mode, radius and blending panes.
 */
internal class MoveJViewSetup(private val view: WayPointNodeView) {

    /**
     * Each call appends new child views to the panes and replaces the stored pose view, so one
     * view should run this only once.
     */
    fun run() {

        // Joint-space speed editor: the six j and six a properties are the per-joint velocity and
        // acceleration values from modelJ.
        view.speedPane2 += SpeedView(
            node = view.node,
            isUserControl = true,
            type = view.modelJ.speedType,

            poseType = PoseType.JOINT,

            availableAnglePoseVariables = view.modelJ.availableVariables,
            availableAnglePoseVariableKeys = view.modelJ.availableVariableKeys,
            jointVelocity = view.modelJ.velocity,
            mappedJointVelocityName = view.modelJ.velocityVariableName,
            jointAcceleration = view.modelJ.acceleration,
            mappedJointAccelerationName = view.modelJ.accelerationVariableName,
            timeValue = view.modelJ.time,

            j1 = view.modelJ.velocityPose.pose1,
            j2 = view.modelJ.velocityPose.pose2,
            j3 = view.modelJ.velocityPose.pose3,
            j4 = view.modelJ.velocityPose.pose4,
            j5 = view.modelJ.velocityPose.pose5,
            j6 = view.modelJ.velocityPose.pose6,

            a1 = view.modelJ.accelerationPose.pose1,
            a2 = view.modelJ.accelerationPose.pose2,
            a3 = view.modelJ.accelerationPose.pose3,
            a4 = view.modelJ.accelerationPose.pose4,
            a5 = view.modelJ.accelerationPose.pose5,
            a6 = view.modelJ.accelerationPose.pose6
        )

        // The modifiable flag is a fresh property fixed at true that nothing else holds, so the
        // position stays editable here.
        view.positionPane += PositionView(
            modelPosition = view.modelJ.position,
            isModifiable = SimpleBooleanProperty(true)
        )


        // The pose refresh below updates the linear model as well as the joint model, so both
        // follow the robot's current pose.
        view.motionPoseWithControlView = MotionPoseWithControlView(
            node = view.node,
            poseType = PoseType.JOINT,
            availablePoses = view.modelJ.availablePoses,
            availablePoseKeys = view.modelJ.availablePoseKeys,
            positionValue = view.modelJ.position,
            variableValue = view.modelJ.variableName as Property<String?>,
            poseValue = view.modelJ.pose,
            isMoveTo = view.modelJ.isMoveTo,
            getPoseBlock = {},
            moveToBlockPressed = {
                view.motionController.moveJ(
                    MoveJ(
                        view.modelJ.pose.toFloatList(),
                        moveType = when (view.modelJ.position.value!!) {
                            // The non-null assertion throws if no position is selected when
                            // move-to is pressed. The when has no else branch, so a new Position
                            // constant must be mapped here before the code compiles.
                            Position.ABSOLUTE -> MoveType.ABSOLUTE
                            Position.RELATIVE -> MoveType.RELATIVE
                        },
                        blendingType = when (view.modelJ.blendingMode.value!!) {
                            // Same null and exhaustiveness rules as the position mapping:
                            // DUPLICATE is sent as DUPLICATED, OVERRIDE as OVERRIDDEN.
                            BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                            BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                        }
                    )
                )
                view.heartBeatTransition.update(HoldToRun.Msg.Start)
            },
            moveToBlockReleased = {
                view.heartBeatTransition.update(HoldToRun.Msg.Stop)
                view.motionController.stopSlow()
            }
        )
                    // The pose view is added to its pane only after both press and release
                    // handlers are built.
                    view.posePane += view.motionPoseWithControlView
                    view.motionPoseWithControlView.accordion.apply {
                        // setAll drops any style classes the accordion already had, so the base
                        // classes are listed again with the highlight ones.
                        styleClass.setAll("accordion", "accordion-normal", "move", "-todo-cockpit-highlight-pose")
                    }


        // Edits modelJ's operating mode directly.
        view.operatingModePane += OperatingModeView(
            modelOperatingMode = view.modelJ.operatingMode
        )

        // Edits modelJ's radius directly.
        view.radiusPane += RadiusView(
            modelRadius = view.modelJ.radius
        )

        // The blending mode set here is the one the move-to handler reads when building each
        // MoveJ.
        view.blendingModePane += BlendingModeView(
            modelBlendingMode = view.modelJ.blendingMode
        )
    }
}
