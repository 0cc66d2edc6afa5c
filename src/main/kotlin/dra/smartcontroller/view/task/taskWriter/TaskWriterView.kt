package dra.smartcontroller.view.task.taskWriter

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.TaskType
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.touchArm
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.TaskSavedFileView
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.layout.AnchorPane
import tornadofx.action
import tornadofx.booleanBinding
import tornadofx.onChange
import tornadofx.replaceChildren

/**
 * Holds four tab buttons whose selection lives in menu; setting menu swaps the single child of
 * container and toggles each button's "on" style class through its binding.
 */
class TaskWriterView : MainSubView() {
	override val root: Parent by fxml2("/fxml/taskwriter/TWHomeLayoutView.fxml")

	private val robotInfo: RobotInfoController by inject()
	private val ui: UiController by inject()
	private val loading: LoadingView by inject()

	// region views
	private val new: Button by fxid()
	private val savedFile: Button by fxid()
	private val import: Button by fxid()
	private val importDrl: Button by fxid()
	private val container: AnchorPane by fxid()

	/**
	 * Starts as null. The listener fires only when the value actually changes, so setting the
	 * current tab again leaves container untouched.
	 */
	val menu = SimpleObjectProperty<Menu>()
	private val taskWriterBlankView: TaskWriterBlankView by inject()
	private val taskWriterImportView: TaskWriterImportView by inject()
	private val taskWriterImportDrlView: TaskWriterImportDrlView by inject()
	// endregion

	init {
		fx {
			loading {
				// region set action
				// listen user interaction
				menu.onChange {
					// SAVED_FILE builds a new TaskSavedFileView on every switch, while the other
					// tabs reuse their injected views, so those keep their state between switches.
					when (it) {
						Menu.NEW -> {
							container.replaceChildren(taskWriterBlankView)
						}

						Menu.SAVED_FILE -> {
							container.replaceChildren(TaskSavedFileView(TaskType.WRITER, "/fxml/taskwriter/TWHomeSavedFileView.fxml"))
						}

						Menu.IMPORT -> {
							container.replaceChildren(taskWriterImportView)
						}

						// FORCE_SAVED_FILE has no branch here, so setting it directly swaps
						// nothing; onDock maps it to SAVED_FILE.
						Menu.IMPORT_DRL -> {
							container.replaceChildren(taskWriterImportDrlView)
						}

						else -> {
							// do nothing
						}
					}
				}

				// region set tab button
				// region blank writer
				new.toggleClass("on", menu.booleanBinding { it == Menu.NEW })
				new.touchArm()
				new.action {
					menu.value = Menu.NEW
				}
				// endregion
				// region saved file
				savedFile.toggleClass("on", menu.booleanBinding { it == Menu.SAVED_FILE })
				savedFile.touchArm()
				savedFile.action {
					menu.value = Menu.SAVED_FILE
				}
				// endregion
				// region import
				import.toggleClass("on", menu.booleanBinding { it == Menu.IMPORT })
				import.touchArm()
				import.action {
					menu.value = Menu.IMPORT
				}
				// endregion
				// region import drl
				importDrl.toggleClass("on", menu.isEqualTo(Menu.IMPORT_DRL))
				importDrl.touchArm()
				importDrl.action {
					menu.value = Menu.IMPORT_DRL
				}
				// endregion
				// endregion
				// endregion
			}
		}
	}

	enum class Menu {
		NEW,
		SAVED_FILE,
		/**
		 * Not a tab of its own. If menu holds this value when the view docks, onDock opens the
		 * saved-file tab instead of the default NEW tab.
		 */
		FORCE_SAVED_FILE,
		IMPORT,
		IMPORT_DRL,
	}

	override fun controlButtonType() = ControlButtonType.HAMBURGER
	override fun useControlButton(): BooleanProperty = SimpleBooleanProperty(false)

	override suspend fun onEmergencyStop() {
		super.onEmergencyStop()

		// Emergency stop is forwarded only to the two import views, after the base handling.
		taskWriterImportView.onEmergencyStop()
		taskWriterImportDrlView.onEmergencyStop()
	}

	override fun onDock() {
		super.onDock()

		// Runs before both early returns, so the opened task is cleared even when coming back from
		// the screensaver.
		robotInfo.openedTask.value = null

		if (Screensaver.isReturningFromTheScreensaverMode) return // 화면보호기 복귀 중에는 화면 새로고침을 하지 않음

		// This line never clears keepInstance. It only sets it when the previous main sub-view is
		// a popup.
		keepInstance = keepInstance || ui.isPopupView(ui.prevMainSubView.value)

		if (keepInstance) return // 화면을 유지

		fx {
			loading {
				// Resets the blank and import views to a new file before the tab is chosen.
				taskWriterBlankView.newFileName()
				taskWriterImportView.newFile()

				// For example, FORCE_SAVED_FILE becomes SAVED_FILE, and SAVED_FILE, NEW or null
				// become NEW. If menu is already NEW, no change fires and container keeps its
				// current child.
				menu.value = when (menu.value) {
					Menu.FORCE_SAVED_FILE -> Menu.SAVED_FILE
					else -> Menu.NEW
				}
			}
		}
	}
}
