/*
 * Stops the hold-to-run heartbeat first, then asks the controller for a slow stop.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

class StopMotionAction(private val view: MoveNodeView) : () -> Unit {
    override fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.motionController.stopSlow()
    }

}
