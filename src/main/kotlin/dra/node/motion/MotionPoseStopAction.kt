/*
 * Sends Stop to the heartbeat transition first, then asks the motion controller for a slow stop.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

class MotionPoseStopAction(private val view: WayPointNodeView) : () -> Unit {

    override fun invoke() {
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.motionController.stopSlow()
    }
}
