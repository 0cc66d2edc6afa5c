/*
 * Base for the Cobosol setup screens, sharing injected controllers, robot info, IO and a loading
 * view.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseFragment

abstract class CobosolView : BaseFragment() {

    val controller: CobosolController by inject()
    val netWorkController: CobosolNetworkController by inject()
    val robotInfo: RobotInfoController by inject()
    val ioController: IoController by inject()
    val loading: CobosolLoadingView by inject()

    /**
     * Each subclass defines how it reacts when the task changes, and it may suspend.
     */
    abstract suspend fun onTaskChange()
}
