/*
 * Lists the saved task files of one task type in an FXML-loaded list and lets the user open one.
 * The Open handler copies the selected row into a SimpleTaskFile, passes it to the edit controller
 * for that type, and then swaps the main area to that editor's view.
 */
package dra.smartcontroller.view.task

import dra.common.view.fxml2
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import tornadofx.cellFormat
import tornadofx.enableWhen

/**
 * The saved task files of one type, most recently updated first. Open loads the selected file
 * into that type's editor and shows the editor.
 */
class TaskSavedFileView(private val taskType: TaskType, location: String) : BaseFragment() {
    private val ui: UiController by inject()

    override val root: Parent by fxml2(location)

    private val fileList: ListView<TaskFile> by fxid()
    private val open: Button by fxid()

    init {
        fileList.cellFormat { text = it.name }
        // The list is filled once, at construction, so files saved later appear only in a newly
        // built view.
        fileList.items.setAll(TaskRepository.recent(taskType))

        // Open stays disabled while nothing is selected, so the handler's selectedItem read is not
        // null.
        open.enableWhen(fileList.selectionModel.selectedItemProperty().isNotNull)
        open.touchArm()
        open.actionFx {
            val file = fileList.selectionModel.selectedItem
            val simpleTaskFile = SimpleTaskFile(file.id, file.name, file.type, file.file, file.uuid)
            when (taskType) {
                TaskType.BUILDER -> {
                    // The definition is handed over before the editor view replaces the main area.
                    find<TaskBuilderEditController>().changeDefinition(simpleTaskFile)
                    ui.replaceMainSub(MainView.genTaskBuilderEditView())
                }
                TaskType.WRITER -> {
                    find<TaskWriterEditController>().changeDefinition(simpleTaskFile)
                    ui.replaceMainSub(MainView.genTaskWriterEditView())
                }
            }
        }
    }
}
