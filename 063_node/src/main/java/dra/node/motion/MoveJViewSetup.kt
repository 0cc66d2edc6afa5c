package dra.node.motion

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

    fun run() {

        view.speedPane2 += SpeedView(
            node = view.node,
            isUserControl = true,
            speedType = view.modelJ.speedType,

            poseType = PoseType.JOINT,

            availableAnglePoseVariables = view.modelJ.availableVariables,
            availableAnglePoseVariableKeys = view.modelJ.availableVariableKeys,
            jointVelocity = view.modelJ.velocity,
            mappedJointVelocityName = view.modelJ.velocityVariableName,
            jointAcceleration = view.modelJ.acceleration,
            mappedJointAccelerationName = view.modelJ.accelerationVariableName,
            time = view.modelJ.time,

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

            position = view.modelJ.position,
                        modelVariableName = view.modelJ.variableName,
                        modelPose = view.modelJ.pose,
                        modelMoveTo = view.modelJ.isMoveTo,
                        updateCurrentTask = {
                if (view.modelL.variableName.value == null) {
                    // Only runs when no variable is bound to the linear pose, so a bound variable
                    // keeps its value. A coordinate name outside the four handled ones throws.
                    val pose = when(view.modelL.coordinate.value.getCoordinateName()){
                        "BASE", "TOOL" -> view.robotInfo.taskPose
                        "USER" -> runBlocking {
                            // Blocks the calling thread until the engine converts the base-frame
                            // task pose into the selected user frame. A null reply falls back to
                            // six zeros.
                            view.io.engine.client.transformTaskPose(
                                pose = view.robotInfo.taskPose.toFloatListFromDoubleList(),
                                from = CoordinateType.BASE,
                                to = CoordinateType.User(view.modelL.coordinate.value.getUserCoordinateId().toShort())
                            )?.fixTaskPose() ?: listOf(0.0,0.0,0.0,0.0,0.0,0.0) }
                        "WORLD" -> view.robotInfo.worldTaskPose
                        else -> throw UnsupportedOperationException("Undefined Coordinate!!")
                    }

                    view.modelL.poseModel.set(pose)
                }

                if (view.modelJ.variableName.value == null) {
                    // The joint pose is copied from the robot only when no variable is bound to
                    // it.
                    view.modelJ.pose.set(view.robotInfo.jointPose)
                }
                            },
                        onMoveTo = {
                            val pose = view.modelJ.pose.toFloatList()
                            val moveType = when (view.modelJ.position.value!!) {
                                // The `!!` throws if no position is selected. The move is handed
                                // to the controller before the hold-to-run heartbeat starts.
                                Position.ABSOLUTE -> MoveType.ABSOLUTE
                                Position.RELATIVE -> MoveType.RELATIVE
                            }
                            val blendingType = when (view.modelJ.blendingMode.value!!) {
                                // The `!!` throws if no blending mode is selected. Each mode maps
                                // one-to-one onto the packet blending type.
                                BlendingMode.DUPLICATED -> BlendingType2.DUPLICATED
                                BlendingMode.OVERRIDDEN -> BlendingType2.OVERRIDDEN
                            }
                            val motion = MoveJ(
                                pose = pose,
                                moveType = moveType,
                                blendingType = blendingType
                            )
                            view.motionController.moveJ(motion)
                            view.heartBeatTransition.update(HoldToRun.Msg.Start)
                        },
                        onHoldToRun = {
                            view.heartBeatTransition.update(HoldToRun.Msg.Stop)
                            view.motionController.stopSlow()
                        },
                        isJointType = true
        )
                    view.posePane += view.motionPoseWithControlView
                    view.motionPoseWithControlView.accordion.apply {
                        // setAll drops any style classes the accordion already had, so the base
                        // classes are listed again with the highlight ones.
                        styleClass.setAll("accordion", "accordion-normal", "move", "-todo-cockpit-highlight-pose")
                    }


        view.operatingModePane += OperatingModeView(
            modelOperatingMode = view.modelJ.operatingMode
        )

        view.radiusPane += RadiusView(
            modelRadius = view.modelJ.radius
        )

        view.blendingModePane += BlendingModeView(
            modelBlendingMode = view.modelJ.blendingMode
        )
    }
}
