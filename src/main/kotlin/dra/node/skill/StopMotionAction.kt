/*
 * Ends a hold-to-run move by sending Stop to the heartbeat first, then asking the motion
 * controller for a slow stop.
 */
package dra.node.skill

import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.HoldToRun

internal class StopMotionAction(private val view: MovelSkillNodeView) : () -> Unit {
    override fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.find<MotionController>().stopSlow()
    }

}
