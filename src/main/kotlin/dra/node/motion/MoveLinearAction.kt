/*
 * Starts a linear move to pose 1 of the segment model, but only when the node's parent is a
 * MoveBNode, and otherwise does nothing. Move type and coordinate frame come from that parent, and
 * the heartbeat is then told to start.
 */
package dra.node.motion

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

internal class MoveLinearAction(private val owner: MoveCSegmentNodeView): () -> Unit {
    override fun invoke() {
        if(owner.node.parent is MoveBNode) {
            val motion = MoveL(
                owner.model.pose1.toFloatList(),
                moveType = when ((owner.node.parent as MoveBNode).position ?: Position.ABSOLUTE) {
                    Position.ABSOLUTE -> MoveType.ABSOLUTE
                    Position.RELATIVE -> MoveType.RELATIVE
                },
                coordinateType = (owner.node.parent as MoveBNode).coordinate?.toCoordinateType() ?: CoordinateType.BASE,
            )
            owner.motionController.moveL(motion)
            owner.heartBeatTransition.update(HoldToRun.Msg.Start)
        }
    }
}
