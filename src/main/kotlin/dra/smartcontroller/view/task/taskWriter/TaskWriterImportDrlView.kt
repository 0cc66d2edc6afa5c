/*
 * Lets the user pick a DRL file and import it as a new writer task named after the file. The
 * chosen file lives in one shared property: the search popup fills it, the name field displays it,
 * and the import button is enabled only while it is set. On import, the name is checked, possibly
 * replaced through a save-as popup, a definition and DRL nodes are created, and the main area
 * switches to the task writer edit view.
 */
package dra.smartcontroller.view.task.taskWriter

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
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.validTaskNameSize
import java.io.File
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.stringBinding

class TaskWriterImportDrlView : BaseView() {
	private val popupView: PopupView by inject()
	private val ui: UiController by inject()
	private val editController: TaskWriterEditController by inject()

	override val root: Parent by fxml2("/fxml/taskwriter/TWHomeImportDrlView.fxml")
	private val fileName: TextField by fxid()
	private val search: Button by fxid()
	private val import: Button by fxid()
	private val loading: LoadingView by inject()
	/**
	 * Null means no file is chosen; it is written by the import popup and read by the field, the
	 * button and the import action.
	 */
	private val file = SimpleObjectProperty<File>()
	private val newFileName = SimpleStringProperty()

	private fun newFile() {
		file.value = null
	}

	override fun onDock() {
		super.onDock()
		// Clears the selection on every dock, so the view never reopens with a stale file.
		newFile()
	}

	suspend fun onEmergencyStop() {
		popupView.closeImportPopups()
	}

	init {
		fileName.isDisable = true
		// Shows only the file's name, or an empty string when no file is set.
		fileName.bind(file.stringBinding { it?.name ?: "" })

		search.touchArm()
		search.actionFx { popupView.importDrlPopup("tw", file) }

		import.enableWhen(file.isNotNull)
		import.touchArm()
		import.actionFx {
			// ファイル名をタスク名にする
			newFileName.value = file.value!!.name

			// 名前チェック
			if (!validTaskNameSize(newFileName.value)) {
				popupView.warningMessage(template["MSG_COM_VAL_041"])
				return@actionFx
			}

			// 同名タスクが存在するか
			if (!TaskRepository.isDuplicateTaskName(newFileName.value, TaskType.WRITER)) {
				val name = popupView.taskSaveAsPopup(
					newFileName.value,
					getSaveAsTaskRepository(TaskType.WRITER),
					taskType = "MainTask Drl"
				) ?: return@actionFx
				newFileName.value = name
			}

			// 定義を作成
			editController.newDefinition(newFileName.value)
			// The definition is created first; when node creation returns false, the import stops
			// before any flags are set or views change.
			if (!editController.createDrlNodes(file.value!!)) return@actionFx
			loading {
				// The import flag and file are set on the edit controller inside the loading
				// block, before the edit view is built and shown.
				editController.isDrlImport.value = true
				editController.drlImportFile.value = file.value

				ui.replaceMainSub(MainView.genTaskWriterEditView().apply {
					closeAllInformationPopups()
				})
			}
		}
	}
}
