/*
 * Builds a MoveJX command from the model's pose, position mode, coordinate and arm posture, then
 * sends it through the MotionController. After sending, it tells the hold-to-run heartbeat that
 * motion has started.
 */
package dra.node.skill

import dra.engine.communicator.motion.MotionController
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJX
import dra.extenstion.toCoordinateType
import dra.node.motion.Position

class StartMoveJX(
  private val view: MovejxSkillNodeView,
  private val model: MovejxSkillNodeViewModel) : () -> Unit {
  override fun invoke() {
    // The solution space is the sum of the shoulder, elbow and wrist codes, narrowed to Short.
    val figure = (model.shoulder.value.code + model.elbow.value.code + model.wrist.value.code).toShort()
    val moveJX = MoveJX(
      pose = model.pose.toFloatList(),
      moveType = when (model.position.value!!) {
        Position.ABSOLUTE -> MoveType.ABSOLUTE
        Position.RELATIVE -> MoveType.RELATIVE
      },
      coordinateType = model.coordinate.value!!.toCoordinateType(),
      solutionSpace = figure
    )
    view.find<MotionController>().moveJX(moveJX)

    // The heartbeat gets Start only after moveJX has been issued, while StopMotion sends Stop
    // before stopping.
    view.heartBeatTransition.update(HoldToRun.Msg.Start)
  }
}
