/*
 * Builds a linear move from the linear model's pose, position mode, coordinate and blending mode,
 * passes it to the motion controller, then starts the hold-to-run heartbeat.
 */
package dra.node.motion

import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

class MoveLAction(private val view : MoveNodeView) : () -> Unit {
    override fun invoke() {
        val pose = view.modelL.poseModel.toFloatList()
        // These non-null assertions throw if position, coordinate or blending mode is unset,
        // before anything is sent.
        val moveType = when(view.modelL.position.value!!) {
            Position.ABSOLUTE -> MoveType.ABSOLUTE
            Position.RELATIVE -> MoveType.RELATIVE
        }
        val coordinateType = view.modelL.coordinate.value!!.toCoordinateType()
        val blendType = when(view.modelL.blendingMode.value!!){
            // DUPLICATE and OVERRIDE map one-to-one onto the packet's blending types.
            BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
            BlendingMode.OVERRIDE ->BlendingType2.OVERRIDDEN
        }
        val moveL = MoveL(
            pose = pose,
            moveType = moveType,
            coordinateType = coordinateType,
            blendingType = blendType
        )
        view.motionController.moveL(moveL)
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
