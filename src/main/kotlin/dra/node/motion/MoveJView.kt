/*
 * Builds the editor panes for a joint move on a MoveNodeView, binding each view to a property of
 * modelJ so edits land straight in that model. Speed, position, pose, operating mode, radius and
 * blending views each get their own pane. The pose view drives a hold-to-run move: pressing builds
 * a MoveJ from the current pose, position and blending mode, sends it through motionController and
 * starts the heartbeat. Releasing stops the heartbeat and then slow-stops the motion.
 */
package dra.node.motion

import dra.fx.fx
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
 * Each call appends a fresh set of views to the panes and replaces motionPoseWithControlView, so
 * it is meant to run once per node view.
 */
fun MoveNodeView.moveJviewTask() {

    fx {
        // Joint speed is given per axis, as six velocity and six acceleration values from modelJ.
        speedPane2 += SpeedView(
            node,
            true,
            modelJ.speedType,
            PoseType.JOINT,
            modelJ.availableVariables,
            modelJ.availableVariableKeys,
            modelJ.velocity,
            modelJ.velocityVariableName,
            modelJ.acceleration,
            modelJ.accelerationVariableName,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            modelJ.velocityPose.pose1,
            modelJ.velocityPose.pose2,
            modelJ.velocityPose.pose3,
            modelJ.velocityPose.pose4,
            modelJ.velocityPose.pose5,
            modelJ.velocityPose.pose6,
            modelJ.accelerationPose.pose1,
            modelJ.accelerationPose.pose2,
            modelJ.accelerationPose.pose3,
            modelJ.accelerationPose.pose4,
            modelJ.accelerationPose.pose5,
            modelJ.accelerationPose.pose6,
            modelJ.time
        )

        // This is the same modelJ.position that the move-to press reads to choose the packet move
        // type.
        positionPane += PositionView(
            modelJ.position,
            boolean = SimpleBooleanProperty(true)
        )

        // The get-pose button overwrites modelJ.pose with the robot's current joint pose. Move-to
        // then sends that same pose, so the robot moves to whatever the pose view shows. On press
        // the MoveJ is sent before HoldToRun Start. On release Stop goes out before stopSlow.
        motionPoseWithControlView = MotionPoseWithControlView(
            node = node,
            poseType = PoseType.JOINT,
            availablePoses = modelJ.availablePoses,
            availablePoseKeys = modelJ.availablePoseKeys,
            positionValue = modelJ.position,
            variableValue = modelJ.variableName as Property<String?>,
            poseValue = modelJ.pose,
            isMoveTo = modelJ.isMoveTo,
            getPoseBlock = { modelJ.pose.set(robotInfo.getJointPose()) },
            moveToBlockPressed = {
                motionController.moveJ(
                    MoveJ(
                        modelJ.pose.toFloatList(),
                        moveType = when (modelJ.position.value!!) {
                            // The position is force-unwrapped, so it must be set before play or
                            // this throws; each UI position maps one-to-one onto a packet move
                            // type.
                            Position.ABSOLUTE -> MoveType.ABSOLUTE
                            Position.RELATIVE -> MoveType.RELATIVE
                        },
                        blendingType = when (modelJ.blendingMode.value!!) {
                            // The blending mode is force-unwrapped as well, so a null value throws
                            // here.
                            BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                            // Both when expressions have no else branch, so adding a constant to
                            // Position or BlendingMode stops this from compiling until that
                            // constant is mapped.
                            BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                        }
                    )
                )
                heartBeatTransition.update(HoldToRun.Msg.Start)
            },
            moveToBlockReleased = {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
        )
        // The view is kept in a field rather than only added to the pane, so its accordion can be
        // styled below and reached later.
        posePane += motionPoseWithControlView
        // setAll replaces every style class already on the accordion instead of adding to them.
        motionPoseWithControlView.accordion.styleClass.setAll("accordion", "accordion-normal", "move", "-todo-cockpit-highlight-pose")

        operatingModePane += OperatingModeView(
            modelJ.operatingMode
        )
        radiusPane += RadiusView(
            modelJ.radius
        )
        // The blending mode edited here is the value force-unwrapped when move-to is pressed.
        blendingModePane += BlendingModeView(
            modelJ.blendingMode
        )
    }
}
