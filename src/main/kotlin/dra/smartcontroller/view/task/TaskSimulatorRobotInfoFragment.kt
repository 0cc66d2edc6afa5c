/*
 * Abstract base for a simulator robot-info view. It gives subclasses the injected task controller,
 * robot info controller, popup view and custom-code node model, plus a message-log list taken from
 * the loaded layout.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.engine.communicator.RobotInfoController
import dra.node.other.CustomCodeNodeViewModel
import dra.smartcontroller.view.MainSubView
import javafx.scene.control.ListView

abstract class TaskSimulatorRobotInfoFragment: MainSubView() {
    protected val controller: TaskSimulatorRobotInfoController by inject()
    protected val robotInfo: RobotInfoController by inject()
    protected val popupView: PopupView by inject()
    protected val model: CustomCodeNodeViewModel by inject()

    /**
     * Private to this class and looked up by its fx:id.
     */
    private val infolistview: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()
}
