/*
 * Commands a linear move to the model's pose2, mapping the position and blending selections onto
 * the engine's packet enums, then starts the hold-to-run heartbeat.
 */
package dra.node.motion

import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

class MoveLPose2(private val view: MoveCNodeView) : () -> Unit {
    override fun invoke() {
        view.motionController.moveL(
            MoveL(
                pose = view.model.pose2.toFloatList(),
                moveType = when (view.model.position.value!!) {
                    Position.ABSOLUTE -> MoveType.ABSOLUTE
                    Position.RELATIVE -> MoveType.RELATIVE
                },
                coordinateType = view.model.coordinate.value.toCoordinateType(),
                blendingType = when (view.model.blendingMode.value!!) {
                    BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                    BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                }
            )
        )
        // Start is sent only after moveL returns; StopMotion sends Stop before stopSlow.
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
