/*
 * Lets the user name a new writer task and opens the editor for it. The text field and the OK
 * button share the newFileName property, which gets a fresh timestamped default each time the view
 * docks. On OK the name is checked in two steps, a new definition is created, and the main area is
 * then swapped to the edit view.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.common.template
import dra.common.textfield.applyTaskNameField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.closeAllInformationPopups
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.validTaskNameSize

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField

import tornadofx.bind
import tornadofx.enableWhen

class TaskWriterBlankView : BaseView() {
    internal val ui: UiController by inject()
    internal val editController: TaskWriterEditController by inject()
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/taskwriter/TWHomeBlankView.fxml")

    private val fileName: TextField by fxid()
    private val ok: Button by fxid()

    val newFileName = SimpleStringProperty()

    init {
        // The field and newFileName are bound together, so the generated default shows in the
        // field and the handler reads the typed text from the property.
        fileName.bind(newFileName)
        fileName.applyTaskNameField()

        // An empty name cannot be submitted.
        ok.enableWhen(newFileName.isNotEmpty)
        ok.touchArm()
        ok.actionFx {
            // Each failed check shows its own warning and returns before any definition is
            // created.
            if (!validTaskNameSize(newFileName.value)) {
                popupView.warningMessage(template.get("MSG_COM_VAL_041"))
                return@actionFx
            }

            // The warning is shown, and creation stops, unless this repository call returns true
            // for the name and the WRITER type.
            if (!TaskRepository.isDuplicateTaskName(newFileName.value, TaskType.WRITER)) {
                popupView.warningMessage(template.get("MSG_COM_VAL_042"))
                return@actionFx
            }

            // The definition is created before the edit view is built inside the loading block.
            editController.newDefinition(newFileName.value)
            loading {
                val view = MainView.genTaskWriterEditView()
                closeAllInformationPopups()
                ui.replaceMainSub(view)
            }
        }
    }

    fun newFileName() {
        // The result is "Task_" plus eight date digits, an underscore and six time digits, so two
        // names made in the same second are equal.
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
        newFileName.value = "Task_${LocalDateTime.now().format(formatter)}"
    }

    override fun onDock() {
        super.onDock()
        // Each dock overwrites any earlier or typed name.
        newFileName()
    }
}
