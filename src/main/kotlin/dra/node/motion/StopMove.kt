/*
 * Stops the heartbeat first, then asks the motion controller to stop slowly.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

class StopMove(private val view: MoveLNodeView) : () -> Unit {
    override fun invoke() {

        view.heartBeatTransition.update(HoldToRun.Msg.Stop)

        view.motionController.stopSlow()
    }
}
