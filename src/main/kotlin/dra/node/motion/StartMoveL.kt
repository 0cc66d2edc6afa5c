/*
 * Builds a linear move from the pose model and the chosen position, coordinate and blending mode,
 * sends it to the motion controller, then starts the hold-to-run heartbeat.
 */
package dra.node.motion

import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

class StartMoveL(private val view: MoveLNodeView) : () -> Unit {
    override fun invoke() {

        // The !! operators throw if position, coordinate or blending mode is unset, so nothing is
        // sent in that case.
        val motion = MoveL(
                view.model.poseModel.toFloatList(),
                moveType = when (view.model.position.value!!) {
                    Position.ABSOLUTE -> MoveType.ABSOLUTE
                    Position.RELATIVE -> MoveType.RELATIVE
                },
                coordinateType = view.model.coordinate.value!!.toCoordinateType(),
                blendingType = when (view.model.blendingMode.value!!) {
                    BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                    BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                }
        )

        view.motionController.moveL(motion)
        // The heartbeat starts only after moveL has been issued.
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
