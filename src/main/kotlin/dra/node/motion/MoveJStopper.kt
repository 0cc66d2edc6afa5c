/*
 * Callback that sends Stop to the heartbeat, then requests a slow motion stop.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

internal class MoveJStopper(private val view: MoveJNodeView) : () -> Unit {
    override fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.motionController.stopSlow()
    }
}
