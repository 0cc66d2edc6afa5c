/*
 * Stops a move by telling the heartbeat to stop and then asking the motion controller for a slow
 * stop.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

internal class StopMotionAction(private val owner: MoveCSegmentNodeView2): () -> Unit {
    override fun invoke() {
        owner.heartBeatTransition.update(HoldToRun.Msg.Stop)
        owner.motionController.stopSlow()
    }
}
