/*
 * Builds a MoveL request from the waypoint's linear model and sends it through the view's motion
 * controller. The request carries the pose, an absolute or relative move type, the coordinate type
 * and the blending type. After the request is sent, Start goes to the heartbeat transition.
 */
package dra.node.motion

import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

class MotionPoseMoveAction(private val view: WayPointNodeView) : () -> Unit {
    override fun invoke() {
        view.motionController.moveL(
            MoveL(
                pose = view.modelL.poseModel.toFloatList(),
                moveType = when (view.modelL.position.value!!) {
                    Position.ABSOLUTE -> MoveType.ABSOLUTE
                    Position.RELATIVE -> MoveType.RELATIVE
                },
                coordinateType = view.modelL.coordinate.value!!.toCoordinateType(),
                blendingType = when (view.modelL.blendingMode.value!!) {
                    BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                    BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                },
            )
        )
        // Start runs only after moveL returns, so a failure while building or sending the request
        // never starts the heartbeat.
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
