/*
 * Fills a MoveNodeView's panes with editors for a linear task-space move, each bound to a property
 * of modelL, so edits land directly in that model. The pose control also carries a hold-to-run
 * pair. Pressing reads the pose, position mode, coordinate and blending mode from modelL, sends
 * one MoveL through motionController and then starts the heartbeat. Releasing stops the heartbeat
 * and then requests a slow stop. The coordinate listener is attached last, after every view has
 * been built.
 */
package dra.node.motion

import javafx.beans.property.Property
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun.Msg
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType
import dra.node.PoseType
import dra.node.common.BlendingModeView
import dra.node.common.CoordinateView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SpeedView
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import tornadofx.plusAssign

internal fun MoveNodeView.buildMoveLView() {
    // Speed values are entered in task space, and isArcOn is passed the welding model's
    // isUseWelding property.
    speedPane += SpeedView(
        node = node,
        type = modelL.speedType,
        poseType = PoseType.TASK,
        availableVariables = modelL.availableVariables,
        availableVariableKeys = modelL.availableVariableKeys,
        translationalVelocityValue = modelL.translationalVelocity,
        translationalVelocityVariableName = modelL.translationalVelocityVariableName,
        translationalAccelerationValue = modelL.translationalAcceleration,
        translationalAccelerationVariableName = modelL.translationalAccelerationVariableName,
        rotationalVelocityValue = modelL.rotationalVelocity,
        rotationalVelocityVariableName = modelL.rotationalVelocityVariableName,
        rotationalAccelerationValue = modelL.rotationalAcceleration,
        rotationalAccelerationVariableName = modelL.rotationalAccelerationVariableName,
        timeValue = modelL.time,
        isArcOn = weldingModel.isUseWelding
    )

    // The third argument is a new property fixed at true and is not shared with any model.
    positionPane += PositionView(
        position = modelL.position,
        coordinate = modelL.coordinate,
        boolean = SimpleBooleanProperty(true)
    )

    // The position mode and pose edited here are the same modelL properties the press handler
    // reads, so the move uses what is shown. A null position, coordinate or blending mode makes
    // the press handler throw before any command is sent.
    motionPoseWithControlView = MotionPoseWithControlView(
        node = this.node,
        poseType = PoseType.TASK,
        availablePoses = modelL.availablePoses,
        availablePoseKeys = modelL.availablePoseKeys as ObservableList<String>,
        positionValue = modelL.position,
        variableValue = modelL.variableName as Property<String?>,
        poseValue = modelL.poseModel,
        isMoveTo = modelL.isMoveTo,
        getPoseBlock = MoveLViewPoseSync(this),
        // Hold-to-run: start moving while the button is held
        moveToBlockPressed = {
            val pose = modelL.poseModel.toFloatList()
            val moveType = when (modelL.position.value!!) {
                // Each Position maps one to one, and because this when is an expression, a new
                // Position constant would stop it from compiling.
                Position.ABSOLUTE -> MoveType.ABSOLUTE
                Position.RELATIVE -> MoveType.RELATIVE
            }
            val coordinateType = modelL.coordinate.value!!.toCoordinateType()
            val blendingType = when (modelL.blendingMode.value!!) {
                // For example, DUPLICATE becomes BlendingType2.DUPLICATED and OVERRIDE becomes
                // OVERRIDDEN.
                BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
            }

            motionController.moveL(
                MoveL(
                    pose = pose,
                    moveType = moveType, coordinateType = coordinateType,
                    blendingType = blendingType,
                )
            )

            heartBeatTransition.update(Msg.Start)
        },
        // Hold-to-run: stop once the button is released
        moveToBlockReleased = {
            heartBeatTransition.update(Msg.Stop)
            motionController.stopSlow()
        },
        coordinateSelectItem = modelL.coordinateSelectItem
    )

    posePane += motionPoseWithControlView
    // setAll replaces the accordion's whole style class list with these four classes.
    motionPoseWithControlView.accordion.styleClass.setAll("accordion", "accordion-normal", "move", "-todo-cockpit-highlight-pose")

    operatingModePane += OperatingModeView(modelL.operatingMode)

    radiusPane += RadiusView(modelL.radius)

    blendingModePane += BlendingModeView(modelL.blendingMode)

    // Shares modelL.coordinate with PositionView and the press handler, so a single choice drives
    // all three.
    coordinatePane += CoordinateView(
        coordinate = modelL.coordinate,
        node = node,
        coordinateJobId = modelL.coordinateJobId
    )

    modelL.coordinate.addTransformTaskPoseListener(coordinateChangeListener)

}
