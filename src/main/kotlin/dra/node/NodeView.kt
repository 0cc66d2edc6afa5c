/*
 * Base class for node views that injects the loading and popup views plus the robot info, IO and
 * motion controllers, so each subclass gets them without wiring them itself.
 */
package dra.node

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.view.BaseFragment

abstract class NodeView : BaseFragment() {
    protected val loadingView: LoadingView by inject()
    val popupView: PopupView by inject()
    val robotInfo: RobotInfoController by inject()
    val io: IoController by inject()
    protected val motionController: MotionController by inject()
}
