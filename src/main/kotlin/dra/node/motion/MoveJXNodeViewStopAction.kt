/*
 * Ends a hold-to-run motion by signalling Stop to the heartbeat first and then requesting a slow
 * stop.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

internal class MoveJXNodeViewStopAction(private val view: MoveJXNodeView) : () -> Unit {
    override fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.motionController.stopSlow()
    }
}
