/*
 * Builds one row view from FXML that shows a task name and type, copied once into labels at
 * construction and not updated afterwards.
 */
package dra.common.view

import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment

class RestoreRenamePopupCellView(taskName: String, taskType: String) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/fragment/RestoreRenamePopupCellView.fxml")

    private val fxTaskName: Label by fxid()
    private val fxTaskType: Label by fxid()

    init {
        fxTaskName.text = taskName
        fxTaskType.text = taskType
    }
}
