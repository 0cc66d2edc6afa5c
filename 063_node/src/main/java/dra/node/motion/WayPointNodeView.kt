package dra.node.motion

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
import tornadofx.plusAssign

class WayPointNodeView {
    //<editor-fold desc="moveLView (implementation)" defaultstate="collapsed">
    private fun moveLview( ) {
        fx {
            speedPane += SpeedView(
                node = node,
                initialSpeedType = modelL.speedType,
                kinematics = PoseType.TASK,
                variables = modelL.availableVariables,
                variableKeys = modelL.availableVariableKeys,
                translationalVelocity = modelL.translationalVelocity,
                translationalVelocityVariableName = modelL.translationalVelocityVariableName,
                translationalAcceleration = modelL.translationalAcceleration,
                translationalAccelerationVariableName = modelL.translationalAccelerationVariableName,
                rotationalVelocity = modelL.rotationalVelocity,
                rotationalVelocityVariableName = modelL.rotationalVelocityVariableName,
                rotationalAcceleration = modelL.rotationalAcceleration,
                rotationalAccelerationVariableName = modelL.rotationalAccelerationVariableName,
                time = modelL.time,
                useWelding = weldingModel.isUseWelding,
            )

            // Position editing is always enabled in this linear motion view.
            positionPane += PositionView(
                modelL.position,
                modelL.coordinate,
                enabled = SimpleBooleanProperty(true)
            )
            // The send callback reads position, coordinate and blending mode with !!, so all three
            // must hold a value before a send or it throws. The heartbeat starts only after moveL
            // is issued, and the stop callback stops the heartbeat before the slow stop.
            motionPoseWithControlView = MotionPoseWithControlView(
                node = node,
                poseType = PoseType.TASK,
                availablePoses = modelL.availablePoses,
                availablePoseKeys = modelL.availablePoseKeys,
                position = modelL.position,
                variable = modelL.variableName,
                poseModel = modelL.poseModel,
                poseWithVariable = modelL.isMoveTo,
                actionCallback = ::moveLviewAction,
                sendCallback = {
                    val motion = MoveL(
                        destination = modelL.poseModel.toFloatList(),
                        moveType = when (modelL.position.value!!) {
                            // This when is exhaustive, so a new Position value will not compile
                            // until it is mapped to a MoveType here.
                            Position.ABSOLUTE -> MoveType.ABSOLUTE
                            Position.RELATIVE -> MoveType.RELATIVE
                        },
                        coordinate = modelL.coordinate.value!!.toCoordinateType(),
                        blendingType = when (modelL.blendingMode.value!!) {
                            // Likewise, every BlendingMode value needs a BlendingType2
                            // counterpart.
                            BlendingMode.DUPLICATED -> BlendingType2.DUPLICATED
                            BlendingMode.OVERRIDDEN -> BlendingType2.OVERRIDDEN
                        }
                    )
                    motionController.moveL(motion)
                    heartBeatTransition.update(Msg.Start)
                },
                stopCallback = { heartBeatTransition.update(Msg.Stop); motionController.stopSlow() },
                coordinateSelectItem = modelL.coordinateSelectItem,
                addHighlightPose = true,
            )

            posePane += motionPoseWithControlView
            // setAll drops any style classes the accordion already had, so every class it needs
            // must be listed here.
            motionPoseWithControlView.accordion.styleClass.setAll("accordion", "accordion-normal", "move", "-todo-cockpit-highlight-pose")

            operatingModePane += OperatingModeView(modelL.operatingMode)
            radiusPane += RadiusView(modelL.radius)
            blendingModePane += BlendingModeView(modelL.blendingMode)
            coordinatePane += CoordinateView(modelL.coordinate, node, modelL.coordinateJobId)
            // Coordinate changes go to coordinateChangeListener. Each call of this method adds the
            // listener again.
            modelL.coordinate.addTransformTaskPoseListener(coordinateChangeListener)
        }
    }
    //</editor-fold>

}
