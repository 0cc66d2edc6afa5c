/*
 * Stops motion by first sending Stop to the hold-to-run heartbeat and then asking the motion
 * controller for a slow stop.
 */
package dra.node.skill

import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.HoldToRun

class StopMotion(
  private val view: MovejxSkillNodeView) : () -> Unit {
  override fun invoke() {
    view.heartBeatTransition.update(HoldToRun.Msg.Stop)
    view.find<MotionController>().stopSlow()
  }
}
