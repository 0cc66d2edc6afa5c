/*
 * Builds a joint move from the view's model, maps the model's position and blending enums onto the
 * packet types, and hands the move to the view's motion controller before signalling the heartbeat
 * to start.
 */
package dra.node.motion

import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJ

internal class MoveJStarter(private val view: MoveJNodeView) : () -> Unit {
    override fun invoke() {

        val motion = MoveJ(
            pose = view.model.pose.toFloatList()
            , moveType = view.model.position.value!!.let {
                when (it) {
                    Position.RELATIVE -> MoveType.RELATIVE
                    Position.ABSOLUTE -> MoveType.ABSOLUTE
                }
            }
            , blendingType = view.model.blendingMode.value!!.let {
                when (it) {
                    BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                    BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                }
            }
        )
        view.motionController.moveJ(motion = motion)
        // Heartbeat starts only after moveJ returns; a throwing moveJ skips it.
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
