/*
 * Builds a joint move from the model's pose, position mode, radius and blending mode, sends it to
 * the MotionController, then starts the hold-to-run heartbeat.
 */
package dra.node.skill

import dra.engine.communicator.motion.MotionController
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJ
import dra.node.motion.BlendingMode
import dra.node.motion.Position

internal class MoveJSkillNodeViewAction11(private val view: MoveJSkillNodeView, private val model: MoveJSkillNodeModel) : () -> Unit {
    override operator fun invoke() {
        val position = model.pose.toFloatList()
        // Both position and blendingMode are asserted non-null, so an unset choice throws before
        // any motion is sent.
        val moveBase = when (model.position.value!!) {
            Position.ABSOLUTE -> MoveType.ABSOLUTE
            Position.RELATIVE -> MoveType.RELATIVE
        }
        val motion = MoveJ(
                position,
                radius = model.radius.value.toDouble().toFloat(),
                moveType = moveBase,
                blendingType = when (model.blendingMode.value!!) {
                    BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                    BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                }
        )
        view.find<MotionController>().moveJ(motion)
        // The heartbeat starts only after moveJ is called; MoveJSkillNodeViewAction12 stops it
        // before slowing the robot.
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
