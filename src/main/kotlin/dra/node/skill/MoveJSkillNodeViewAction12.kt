/*
 * Stops the hold-to-run heartbeat first, then asks the MotionController to stop the robot slowly.
 */
package dra.node.skill

import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.HoldToRun

internal class MoveJSkillNodeViewAction12(private val view: MoveJSkillNodeView) : () -> Unit {
    override operator fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.find<MotionController>().stopSlow()
    }
}
