/*
 * Stops a running motion by sending Stop to the heartbeat transition and then asking the motion
 * controller for a slow stop.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

/**
 * 모션 정지
 *
 * MoveS 세그먼트 노드 타입일 때만 작동함
 */
class StopMotionAction(private val view: MoveSegmentView) : () -> Unit {
    override fun invoke() {
        // The empty branches only check the node kind; any other kind throws before anything is
        // stopped.
        when (view.node) {
            is MoveSXSegmentNode -> {}
            is MoveSJSegmentNode -> {}
            is MoveSSegmentNodeX -> {}
            is MoveSSegmentNodeJ -> {}
            else                 -> throw UnsupportedOperationException("Undefined Condition")
        }
        view.heartBeatTransition.update(HoldToRun.Msg.Stop)
        view.motionController.stopSlow()
    }
}
