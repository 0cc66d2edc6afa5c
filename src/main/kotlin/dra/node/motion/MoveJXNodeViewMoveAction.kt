/*
 * Starts a hold-to-run MoveJX motion from the model. It builds the command from the pose, absolute
 * or relative mode, coordinate type and solution space, sends it to motionController, and then
 * signals Start to the heartbeat transition.
 */
package dra.node.motion

import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJX
import dra.extenstion.toCoordinateType

internal class MoveJXNodeViewMoveAction(private val view: MoveJXNodeView) : () -> Unit {
    override fun invoke() {
        // The three codes are joined as text and parsed as a Short. For example, codes 1, 0 and 1
        // give "101" and then 101.
        val solutionSpace = "${view.model.shoulder.value.code}${view.model.elbow.value.code}${view.model.wrist.value.code}"
        val figure = solutionSpace.toShort()

        val pose = view.model.pose.toFloatList()
        val move = when (view.model.position.value!!) {
            Position.ABSOLUTE -> MoveType.ABSOLUTE
            Position.RELATIVE -> MoveType.RELATIVE
        }
        val coordinateType = view.model.coordinate.value!!.toCoordinateType()

        val moveJX = MoveJX(
            pose,
            moveType = move,
            coordinateType = coordinateType,
            solutionSpace = figure
        )

        view.motionController.moveJX(moveJX)
        view.heartBeatTransition.update(HoldToRun.Msg.Start)
    }
}
