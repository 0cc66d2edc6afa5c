/*
 * Loads a task-builder screen from FXML and wires its start button so that clicking it opens the
 * wizard popup through the injected PopupView.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.view.BaseView
import dra.smartcontroller.wizard.machinetending.wizardPopup
import javafx.scene.Parent
import javafx.scene.control.Button

class TaskBuilderWizardView : BaseView() {

    override val root by fxml2<Parent>("/fxml/taskbuilder/TBEnterWizardType2.fxml")
    private val fxStartWizardBtn by fxid<Button>()

    internal val popupView: PopupView by inject()

    init {
        // Only the click handler is registered here, so the popup opens each time the button fires
        // rather than when the view is built.
        fxStartWizardBtn.actionFx { popupView.wizardPopup() }
    }
}
