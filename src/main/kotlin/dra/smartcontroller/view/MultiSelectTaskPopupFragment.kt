/*
 * Shows one task as a row in a multi-select popup, built from FXML, with its check state kept in
 * the task's isCheck property. A click anywhere on the top pane flips that flag, the checkbox is
 * bound to it, and every change is passed to the callback with the task id.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.onChange
import tornadofx.toProperty
import java.util.UUID

class MultiSelectTaskPopupFragment(
        taskInfo: TaskInfo,
        selectedProperty: (UUID, Boolean) -> Unit
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/setup/fragment/MultiSelectTaskFragment.fxml")
    private val anchorTop: AnchorPane by fxid()
    private val chkSelect: CheckBox by fxid()
    private val lblTaskName: Label by fxid()
    private val lblTaskDate: Label by fxid()

    val selected = SimpleBooleanProperty(false)

    val taskId = SimpleObjectProperty<UUID>(taskInfo.id)

    init {
        // Fires on any change to isCheck, not only on clicks here, and hands the callback this
        // row's id and the new value.
        taskInfo.isCheck.onChange { selectedProperty.invoke(taskId.value, it) }
        anchorTop.setOnMouseClicked { taskInfo.isCheck.value = !taskInfo.isCheck.value }
        chkSelect.bind(taskInfo.isCheck)

        lblTaskName.bind(taskInfo.name.toProperty())
        lblTaskDate.bind(taskInfo.taskDate.toProperty())
    }
}
