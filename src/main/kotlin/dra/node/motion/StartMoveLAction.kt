/*
 * Starts a linear move to the view model's pose2 and then signals the hold-to-run heartbeat to
 * start, but only when the owner's node has a MoveBNode parent.
 */
package dra.node.motion

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

internal class StartMoveLAction(private val owner: MoveCSegmentNodeView) : () -> Unit {
    override fun invoke() {
        val parent = owner.node.parent
        // Any other parent does nothing: no move is sent and the heartbeat is left alone.
        if (parent is MoveBNode) {
            val msg = MoveL(
                pose = owner.model.pose2.toFloatList(),
                moveType = when (parent.position) {
                    Position.RELATIVE -> MoveType.RELATIVE
                    else -> MoveType.ABSOLUTE
                },
                coordinateType = parent.coordinate?.toCoordinateType() ?: CoordinateType.BASE
            )
            owner.motionController.moveL(msg)

            owner.heartBeatTransition.update(HoldToRun.Msg.Start)
        }
    }
}
