/*
 * Lets the user choose a file through an import popup and import it as a writer task. The chosen
 * file is held in one object property. That property drives the read-only name field and whether
 * the import button is enabled. It is cleared after a successful import and each time the view is
 * docked.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.database.jooq.enums.TaskType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.closeImportPopups
import dra.smartcontroller.view.importPopup
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.task.TaskImportExportController
import java.io.File
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import kotlinx.coroutines.delay
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.stringBinding

class TaskWriterImportView : BaseView() {
    private val popupView: PopupView by inject()
    private val taskImportExportController: TaskImportExportController by inject()

    override val root: Parent by fxml2("/fxml/taskwriter/TWHomeImportView.fxml")

    private val fileName: TextField by fxid()
    private val search: Button by fxid()
    private val import: Button by fxid()

    private val file = SimpleObjectProperty<File>()

    init {
        // Disabling the field stops typing, so its text comes only from the binding below.
        fileName.disableProperty().set(true)

        // Shows just the file's name, or an empty string when no file is chosen.
        fileName.bind(file.stringBinding { it?.name ?: "" })

        search.touchArm()
        search.actionFx {
            // The property itself is passed, not its current value.
            popupView.importPopup("tw", file)
        }

        import.enableWhen(file.isNotNull)
        import.touchArm()
        import.actionFx {
            RobotUpdate.loading {
                delay(500)
                // The file is cleared only on a true result, so after a failed import it stays
                // selected for another try.
                val result = taskImportExportController.import(file.value, TaskType.WRITER, true)
                if (result) {
                    newFile()
                }
            }
        }
    }

    fun newFile() {
        file.value = null
    }

    override fun onDock() {
        super.onDock()
        // Clearing on dock keeps a reopened view from showing a file from an earlier visit.
        newFile()
    }

    suspend fun onEmergencyStop() {
        popupView.closeImportPopups()
    }
}
