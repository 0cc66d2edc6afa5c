/*
 * Lets the user choose a file through the import popup and import it as a builder task. A single
 * file property links the parts: the popup receives it, the text field shows its name, and import
 * is enabled only while it holds a file.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.database.jooq.enums.TaskType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.closeImportPopups
import dra.smartcontroller.view.importPopup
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

class TaskBuilderImportView : BaseView() {
    override val root: Parent by fxml2("/fxml/taskbuilder/TBHomeImportView.fxml")
    private val popupView: PopupView by inject()
    private val taskImportExportController: TaskImportExportController by inject()
    private val loading: LoadingView by inject()
    private val fileName: TextField by fxid()
    private val search: Button by fxid()
    private val import: Button by fxid()
    private val file = SimpleObjectProperty<File>()
    fun newFile() {
        file.value = null
    }

    override fun onDock() {
        super.onDock()
        // Clears any earlier selection on every dock, so a file picked on a previous visit cannot
        // be imported.
        newFile()
    }

    suspend fun onEmergencyStop() {
        popupView.closeImportPopups()
    }

    init {
        // Display-only; the binding shows an empty name when no file is set.
        fileName.disableProperty().value = true
        fileName.bind(file.stringBinding {
            it?.name ?: ""
        })

        search.touchArm()
        search.actionFx {
            popupView.importPopup("tb", file)
        }

        import.enableWhen(file.isNotNull)

        import.touchArm()
        import.actionFx {
            loading {

                delay(500)

                // Selection is cleared only on a true result; otherwise the file stays chosen for
                // another attempt.
                if (taskImportExportController.import(file.value, TaskType.BUILDER, true)) {
                    newFile()
                }
            }
        }
    }

}
