/*
 * Lets the user pick a DRL file and import it as a new builder task. The search button opens an
 * import popup that fills the shared file property, and that property drives both the read-only
 * name field and whether import is enabled. Import checks the file name's length and asks for a
 * save-as name when isDuplicateTaskName returns false. It then creates a new definition with the
 * six blank I/O label lists and builds nodes from the file; only if that succeeds does it flag the
 * edit controller and switch to the task builder edit view. Docking clears the selection.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.closeAllInformationPopups
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.engine.repository.getSaveAsTaskRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.closeImportPopups
import dra.smartcontroller.view.importDrlPopup
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.validTaskNameSize
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.stringBinding
import java.io.File

class TaskBuilderImportDrlView : BaseView() {
    private val search: Button by fxid()
    private val import: Button by fxid()
    internal val file = SimpleObjectProperty<File>()
    internal val ui : UiController by inject()
    internal val editController: TaskBuilderEditController by inject()
    internal val popupView : PopupView by inject()
    override val root : Parent by fxml2("/fxml/taskbuilder/TBHomeImportDrlView.fxml")
    private val fileName: TextField by fxid()
    internal val loading: LoadingView by inject()
    val newFileName = SimpleStringProperty()

    /**
     * Blank labels passed to newDefinition: 16 controller digital, 6 flange digital and 2
     * controller analog outputs, with the same counts for the inputs below.
     */
    var ioControllerDigitalOutput = List(16) { "" }
    var ioFlangeDigitalOutput = List(6) { "" }
    var ioControllerAnalogOutput = List(2) { "" }
    var ioControllerDigitalInput = List(16) { "" }
    var ioFlangeDigitalInput = List(6) { "" }
    var ioControllerAnalogInput = List(2) { "" }

    init {
        fileName.isDisable = true
        // Shows the selected file's name, or an empty string when none is chosen; the field is
        // disabled so it only reflects the property.
        fileName.bind(file.stringBinding { it?.name ?: "" })

        search.touchArm()
        search.actionFx {
            popupView.importDrlPopup("tb", file)
        }

        import.enableWhen(file.isNotNull)
        import.touchArm()
        import.actionFx {
            // The file is non-null here because import is enabled only while the file is not null.
            newFileName.value = file.value.name

            if(!validTaskNameSize(newFileName.value)) {
                popupView.warningMessage(template["MSG_COM_VAL_041"])
                return@actionFx
            }

            if(!TaskRepository.isDuplicateTaskName(newFileName.value, TaskType.BUILDER)) {
                // A null result from the popup cancels the import before any definition is
                // created.
                val newName = popupView.taskSaveAsPopup(newFileName.value, TaskType.BUILDER.getSaveAsTaskRepository(), false, "MainTask Drl") ?: return@actionFx
                newFileName.value = newName
            }

            editController.newDefinition(newFileName.value, null, null, ioControllerDigitalOutput, ioFlangeDigitalOutput, ioControllerAnalogOutput, ioControllerDigitalInput, ioFlangeDigitalInput, ioControllerAnalogInput)

            // createDrlNodes runs after newDefinition, and a false result returns early, leaving
            // the current view in place.
            val result = editController.createDrlNodes(file.value)

            if(!result) return@actionFx

            // The import flag and file are set on the edit controller before the edit view is
            // generated, all inside the loading view.
            loading {
                editController.isDrlImport.value = true
                editController.drlImportFile.value = file.value

                ui.replaceMainSub(MainView.genTaskBuilderEditView().apply { closeAllInformationPopups() })
            }
        }
    }

    override fun onDock() {
        super.onDock()
        // Clearing the file on every dock disables import until a new file is chosen.
        newFile()
    }

    /**
     * On emergency stop, any open import popups are closed.
     */
    suspend fun onEmergencyStop() {
        popupView.closeImportPopups()
    }

    private fun newFile() {
        file.value = null
    }
}
