/*
 * Starts a robot motion from the pose held in the view's model, choosing the command by the kind
 * of segment node shown. MoveSX segments and X segments of a MoveS send a MoveL with a position
 * mode and coordinate frame read from the parent node. MoveSJ segments and J segments of a MoveS
 * send a MoveJ with only a position mode. Each branch then sends Start to the heartbeat
 * transition, and any other node kind throws.
 */
package dra.node.motion

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJ
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType

class StartMotionAction(private val view: MoveSegmentView) : () -> Unit {
    override fun invoke() {
        // The smart cast picks the branch; each branch then casts the parent to its owner type,
        // which throws ClassCastException if the parent is of another kind.
        when (val node = view.node) {
            is MoveSXSegmentNode -> {
                val node = node.parent as MoveSXNode
                // A missing coordinate falls back to CoordinateType.BASE.
                view.motionController.moveL(
                    MoveL(
                        view.model.pose.toFloatList(),
                        moveType = when (node.position ?: dra.node.motion.Position.ABSOLUTE) {
                            dra.node.motion.Position.ABSOLUTE -> MoveType.ABSOLUTE
                            dra.node.motion.Position.RELATIVE -> MoveType.RELATIVE },
                        coordinateType = node.coordinate?.toCoordinateType() ?: CoordinateType.BASE)
                )
                // Start follows the move call, so the heartbeat begins only after the command has
                // been issued.
                view.heartBeatTransition.update(HoldToRun.Msg.Start)
            }
            is MoveSJSegmentNode -> {
                val node = node.parent as MoveSJNode
                // Joint moves carry no coordinate frame, only the position mode.
                view.motionController.moveJ(
                    MoveJ(
                        view.model.pose.toFloatList(),
                        moveType = when (node.position ?: dra.node.motion.Position.ABSOLUTE) {
                            dra.node.motion.Position.ABSOLUTE -> MoveType.ABSOLUTE
                            dra.node.motion.Position.RELATIVE -> MoveType.RELATIVE
                        }
                    )
                )
                view.heartBeatTransition.update(HoldToRun.Msg.Start)
            }
            is MoveSSegmentNodeX  -> {
                // A MoveS parent keeps separate settings for its two segment kinds; this branch
                // reads positionX and coordinateX.
                val node = node.parent as MoveSNode
                view.motionController.moveL(
                    MoveL(
                        view.model.pose.toFloatList(),
                        moveType = when (node.positionX ?: dra.node.motion.Position.ABSOLUTE) {
                            dra.node.motion.Position.ABSOLUTE -> MoveType.ABSOLUTE
                            dra.node.motion.Position.RELATIVE -> MoveType.RELATIVE
                        },
                        coordinateType = node.coordinateX?.toCoordinateType() ?: CoordinateType.BASE
                    )
                )
                view.heartBeatTransition.update(HoldToRun.Msg.Start)
            }
            is MoveSSegmentNodeJ -> {
                // This branch reads positionJ.
                val node = node.parent as MoveSNode
                view.motionController.moveJ(
                    MoveJ(
                        view.model.pose.toFloatList(),
                        moveType = when (node.positionJ ?: dra.node.motion.Position.ABSOLUTE) {
                            dra.node.motion.Position.ABSOLUTE -> MoveType.ABSOLUTE
                            dra.node.motion.Position.RELATIVE -> MoveType.RELATIVE
                        }
                    )
                )
                view.heartBeatTransition.update(HoldToRun.Msg.Start)
            }
            else                  -> throw UnsupportedOperationException("Undefined Condition")
        }
    }
}
