/*
 * Builds a linear move from the model's pose, position mode, coordinate and blending mode. It
 * sends the move to the motion controller, then signals hold-to-run start.
 */
package dra.node.skill

import dra.engine.communicator.motion.MotionController
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType
import dra.node.motion.BlendingMode
import dra.node.motion.Position

internal class MoveLAction(
        private val view: MovelSkillNodeView,
        private val model: MovelSkillNodeViewModel
) : () -> Unit {
    override fun invoke() {
        val list = model.pose.toFloatList()
        // The !! casts throw if position, coordinate or blending mode is unset, before any motion
        // is sent.
        val type = when (model.position.value!!) {
            Position.ABSOLUTE -> MoveType.ABSOLUTE
            Position.RELATIVE -> MoveType.RELATIVE
        }
        val coordinateType = model.coordinate.value!!.toCoordinateType()
        val blendingType = when (model.blendingMode.value!!) {
            BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
            BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
        }
        val motion = MoveL(list, moveType = type, coordinateType = coordinateType, blendingType = blendingType)
        view.find<MotionController>().moveL(motion)
        // Start is sent only after moveL is requested; StopMotionAction sends the matching Stop.
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }

}
