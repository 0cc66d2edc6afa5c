/*
 * Shows a screensaver popup whose two labels follow the task controller's execution state and
 * running program name through bindings made at construction. Docking it closes the side view's
 * popups and the popup view's OK popups inside an fx block, and the resume button closes the
 * screensaver.
 */
package dra.smartcontroller.screensaver

import dra.common.view.PopupView
import dra.common.view.SideView
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.smartcontroller.view.TaskInfoController
import javafx.beans.binding.StringBinding
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.ViewModel
import tornadofx.get
import tornadofx.stringBinding

class ScreenSaverView : DraScreenSaverView() {
    private val sideView: SideView by inject()
    private val popupView: PopupView by inject()
    private val taskInfo: TaskInfoController by inject()

    override val root: Parent by fxml("/fxml/screensaver/ScreenSaverPopupView.fxml")

    private val robotInfo: RobotInfoController by inject()

    private val currentTaskLabel: Label by fxid()
    private val currentTaskName: Label by fxid()
    private val btnResume: Button by fxid()

    override fun onDock() {
        super.onDock()
        fx {
            sideView.closePopups()
            popupView.closeOkPopups()
        }
    }

    init {
        // The check it == true treats a null value as false, so the second message is shown then.
        var textBinding: StringBinding = taskInfo.isExecuteProgram.stringBinding {
            if (it == true) messages["W_TP_01229_01"] else messages["W_TP_01302_01"]
        }
        // Replace any existing binding with a one-way binding to the label text
        currentTaskLabel.textProperty().apply {
            if (isBound) unbind()
            ViewModel.register(this, textBinding)
            bind(textBinding)
        }

        // Reassigning textBinding leaves the first label bound to the earlier object. This binding
        // also depends on runningProgramName, so a renamed program refreshes the label, which is
        // empty when nothing executes.
        textBinding = taskInfo.isExecuteProgram.stringBinding(taskInfo.runningProgramName) {
            if (taskInfo.isExecuteProgram.value) taskInfo.runningProgramName.value else ""
        }
        currentTaskName.textProperty().apply {
            if (isBound) unbind()
            ViewModel.register(this, textBinding)
            bind(textBinding)
        }

        btnResume.touchArm()
        btnResume.actionFx { Screensaver.closeScreensaver() }
    }
}
