/*
 * Sends the heartbeat Stop message first, then requests a slow stop from the motion controller.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

class StopMotionAlt(private val view: MoveCNodeView): () -> Unit {
    override fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.motionController.stopSlow()
    }
}
