/*
 * Runs the task builder home screen, where one `menu` property decides which sub view fills the
 * `container` pane. Each menu button writes that property, and the listener set up in `init` swaps
 * the container's children to match. `onDock` resets the blank and import views and picks a
 * starting menu, unless the screen is coming back from the screensaver or `keepInstance` is set.
 * `workcellItemCount` checks enabled workcell items against per-category limits, and the template
 * button reads the result through `canOpenTemplate`.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.TaskType
import dra.furcation.Feature
import dra.furcation.feature
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.touchArm
import dra.fx.view.find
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
import kotlinx.coroutines.launch
import tornadofx.action
import tornadofx.hide
import tornadofx.onChange
import tornadofx.replaceChildren

class TaskBuilderView : MainSubView() {
    override val root: Parent by fxml2("/fxml/taskbuilder/TBHomeLayoutView.fxml")
    private val ui: UiController by inject()
    internal val loading: LoadingView by inject()
    private val io: IoController by inject()
    internal val popupView: PopupView by inject()
    private val new: Button by fxid()
    private val template: Button by fxid()
    private val savedFile: Button by fxid()
    private val `import`: Button by fxid()
    private val importDrl: Button by fxid()
    private val fxWizard: Button by fxid()
    private val container: AnchorPane by fxid()
    /**
     * Holds the one value that decides which sub view is shown. Setting it to null leaves the
     * container's current children in place.
     */
    val menu = SimpleObjectProperty<Menu>()
    internal val taskBuilderBlankView: TaskBuilderBlankView by inject()
    internal val taskBuilderImportView: TaskBuilderImportView by inject()
    private val taskBuilderImportDrlView: TaskBuilderImportDrlView by inject()
    private val taskBuilderTemplateView: TaskBuilderTemplateView by inject()
    private val robotInfo: RobotInfoController by inject()
    /**
     * `onDock` writes this flag and the template button reads it.
     */
    internal val canOpenTemplate = SimpleBooleanProperty(true)

    // template 제한 items
    internal val maxEndEffector = 3
    /**
     * These limits also fill the warning message, in the order end effector, machine, peripheral.
     */
    internal val maxMachine = 2
    internal val maxPeripheral = 4

    override fun controlButtonType(): ControlButtonType = ControlButtonType.HAMBURGER

    /**
     * Returns a new property on every call, always false.
     */
    override fun useControlButton(): BooleanProperty = SimpleBooleanProperty(false)

    /**
     * No container view belongs to FORCE_SAVED_FILE; `onDock` turns it into SAVED_FILE.
     */
    enum class Menu {
        NEW, SAVED_FILE, FORCE_SAVED_FILE, IMPORT, TEMPLATE, IMPORT_DRL, WIZARD
    }

    /**
     * Groups all workcell items by the main category found in the manager's map. Items with no map
     * entry fall under a null key and are not checked. Only enabled items count. For example, 4
     * enabled end effectors exceed 3 and give false, while 3 pass. A category with no items gives
     * a null list and is skipped.
     */
    internal suspend fun workcellItemCount(): Boolean {
        val workcellItems = io.engine.workCellManager.all().groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }
        val endEffectorList = workcellItems[WorkcellMainCategory.EndEffector]?.filter { it.enable }
        val machineList = workcellItems[WorkcellMainCategory.Machine]?.filter { it.enable }
        val peripheralList = workcellItems[WorkcellMainCategory.Peripherals]?.filter { it.enable }
        if (endEffectorList != null) {
            if (endEffectorList.isNotEmpty() && endEffectorList.size > maxEndEffector) {
                return false
            }
        }
        if (machineList != null) {
            if (machineList.isNotEmpty() && machineList.size > maxMachine) {
                return false
            }
        }
        if (peripheralList != null) {
            if (peripheralList.isNotEmpty() && peripheralList.size > maxPeripheral) {
                return false
            }
        }

        return true
    }

    /**
     * Passes the stop on to both import views only; the other injected sub views are not told.
     */
    override suspend fun onEmergencyStop() {
        super.onEmergencyStop()
        taskBuilderImportView.onEmergencyStop()
        taskBuilderImportDrlView.onEmergencyStop()
    }

    override fun onDock() {
        super.onDock()
        // Clears the opened task on every dock, even before the screensaver early return.
        robotInfo.openedTask.value = null
        if (Screensaver.isReturningFromTheScreensaverMode) return
        // Once set, keepInstance stays true. It is also set when the previous sub view was a
        // popup, so returning from a popup keeps the current menu and files.
        keepInstance = keepInstance || ui.isPopupView(ui.prevMainSubView.value)
        if (keepInstance) return
        // The coroutine is joined inside `loading`, so the loading overlay stays up until the
        // reset and menu choice finish.
        fx {
            loading {
                launch {
                    taskBuilderBlankView.newFileName()
                    taskBuilderImportView.newFile()
                    val prevMenu = menu.value
                    // FORCE_SAVED_FILE becomes SAVED_FILE; any other value, null included, becomes
                    // NEW.
                    menu.value = prevMenu.let { pre ->
                        if (pre == Menu.FORCE_SAVED_FILE) Menu.SAVED_FILE
                        else {
                            // Clearing to null first makes the next assignment of NEW a real
                            // change. Without it the listener would not fire, and the select view
                            // would not be rebuilt.
                            if (pre == Menu.NEW) menu.value = null
                            Menu.NEW
                        }
                    }
                    // the item count is checked, but the template stays available either way
                    canOpenTemplate.value = workcellItemCount() || true
                }.join()
            }
        }
    }

    init {
        // JavaFX change listeners fire only when the value differs, so assigning the current menu
        // again does nothing.
        menu.onChange {
            when (it) {
                Menu.NEW -> {
                    // NEW and TEMPLATE both show the select view and differ only in the `Next`
                    // target passed as its parameter.
                    val selectWciView =
                        find(
                            TaskBuilderSelectWciView::class,
                            TaskBuilderSelectWciView.Param(TaskBuilderSelectWciView.Param.Next.General),
                        )
                    container.replaceChildren(selectWciView)
                }

                Menu.SAVED_FILE -> {
                    // A new saved-file view is built on each selection, while the import views are
                    // injected and reused.
                    container.replaceChildren(
                        TaskSavedFileView(
                            TaskType.BUILDER,
                            "/fxml/taskbuilder/TBHomeSavedFileView.fxml",
                        ),
                    )
                }

                Menu.IMPORT -> container.replaceChildren(taskBuilderImportView)
                Menu.IMPORT_DRL -> container.replaceChildren(taskBuilderImportDrlView)
                Menu.FORCE_SAVED_FILE -> {}
                Menu.TEMPLATE -> {
                    val selectWciView =
                        find(
                            TaskBuilderSelectWciView::class,
                            TaskBuilderSelectWciView.Param(TaskBuilderSelectWciView.Param.Next.Template),
                        )
                    container.replaceChildren(selectWciView)
                }

                Menu.WIZARD -> {
                    val selectWizardView = find(TaskBuilderWizardView::class)
                    container.replaceChildren(selectWizardView)
                }

                null -> {}
            }
        }
        new.apply {
            // Each button's "on" style class is bound to the menu value, so a change made in code
            // also moves the highlight.
            toggleClass("on", menu.isEqualTo(Menu.NEW))
            touchArm()
            action {
                menu.value = Menu.NEW
            }
        }
        template.apply {
            toggleClass("on", menu.isEqualTo(Menu.TEMPLATE))
            touchArm()
            // Runs under the loading overlay. When `canOpenTemplate` is false, a warning shows the
            // three limits instead of switching the menu.
            actionFx {
                loading {
                    if (canOpenTemplate.value) menu.value = Menu.TEMPLATE
                    else {
                        fx {
                            popupView.warningMessage(
                                dra.common.template["MSG_TASKBUILDER_VAL_036", maxEndEffector.toString(), maxMachine.toString(), maxPeripheral.toString()],
                            )
                        }
                    }
                }
            }
        }
        savedFile.apply {
            toggleClass("on", menu.isEqualTo(Menu.SAVED_FILE))
            touchArm()
            action {
                menu.value = Menu.SAVED_FILE
            }
        }
        `import`.apply {
            toggleClass("on", menu.isEqualTo(Menu.IMPORT))
            touchArm()
            action {
                menu.value = Menu.IMPORT
            }
        }
        importDrl.apply {
            toggleClass("on", menu.isEqualTo(Menu.IMPORT_DRL))
            touchArm()
            action {
                menu.value = Menu.IMPORT_DRL
            }
        }
        fxWizard.apply {
            // Hiding the button does not remove its binding or action.
            if (!feature[Feature.wizard]) hide()
            toggleClass("on", menu.isEqualTo(Menu.WIZARD))
            touchArm()
            actionFx {
                menu.value = Menu.WIZARD
            }
        }
    }
}
