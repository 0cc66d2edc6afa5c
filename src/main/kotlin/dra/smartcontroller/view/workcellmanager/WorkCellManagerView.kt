/*
 * Shows the workcell's items in four lists (robot, end effector, machine, peripheral) and rebuilds
 * them from the engine's workcell manager each time the view is pushed. onPush resets the
 * safety-setting flags and the workspace change flag, then runs dataInit under the loading view.
 * dataInit renames built-in items and clears abnormal items first. It then reads the items again,
 * filters them by device features and license, groups them by main category and sorts each group.
 * The init block binds each "no items" label to a flag that dataInit sets, and passes this view to
 * the handlers wired to the add buttons and row selection.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.setName
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.feature
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.touchArm
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.workcellmanager.extension.sort
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.wci.model.model.SafetySetting
import java.time.Duration
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import kotlinx.coroutines.time.delay
import tornadofx.FX
import tornadofx.find
import tornadofx.get

class WorkCellManagerView : MainSubView() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmHomeView.fxml")
    private val ui: UiController by inject()

    internal val workcellViewController: WorkcellViewController by inject()

    internal val engineController: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val loading: LoadingView by inject()

    internal val workspaceController: WorkspaceController by inject()

    /**
     * Resolved eagerly with find rather than injected; robotListNameConvert writes renamed items
     * back through it.
     */
    private val io: IoController = find(IoController::class)

    internal val taskBuilderEditController: TaskBuilderEditController by inject()

    internal val taskWriterEditController: TaskWriterEditController by inject()

    internal val lvRobotWorkCellItem: ListView<WorkcellItem> by fxid()
    internal val lvEndEffectorWorkCellItem: ListView<WorkcellItem> by fxid()
    internal val lvMachineWorkCellItem: ListView<WorkcellItem> by fxid()
    internal val lvPeripheralWorkCellItem: ListView<WorkcellItem> by fxid()

    private val noRobotListLb: Label by fxid()
    private val noEndEffectorListLb: Label by fxid()
    private val noMachineListLb: Label by fxid()
    private val noPeripheralListLb: Label by fxid()

    internal val license: LicenseController by inject()

    private val addRobot: Button by fxid()
    private val addEndEffector: Button by fxid()
    private val addMachine: Button by fxid()
    private val addPeripheral: Button by fxid()
    /**
     * Each flag drives the visibility of its "no items" label through the bindings in init, and
     * dataInit sets it to true when its list is empty.
     */
    internal val noRobotProperty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val noEndEffectorProperty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val noMachineProperty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val noPeripheralProperty: SimpleBooleanProperty = SimpleBooleanProperty(false)

    /**
     * These getters return the ListView's own items list, so setAll on them replaces exactly what
     * the list view shows.
     */
    internal val robotList: ObservableList<WorkcellItem> get() = lvRobotWorkCellItem.items
    internal val endEffectList: ObservableList<WorkcellItem> get() = lvEndEffectorWorkCellItem.items
    internal val machineList: ObservableList<WorkcellItem> get() = lvMachineWorkCellItem.items
    internal val peripheralList: ObservableList<WorkcellItem> get() = lvPeripheralWorkCellItem.items

    override fun controlButtonType(): ControlButtonType {
        return ControlButtonType.HAMBURGER
    }

    override fun useControlButton(): BooleanProperty = SimpleBooleanProperty(false)

    /**
     * The flags are reset before loading starts, so a fresh visit begins with no draft, new or
     * confirmed safety state.
     */
    override suspend fun onPush() {
        super.onPush()
        SafetySetting.isDraft.set(false)
        SafetySetting.isNew.set(false)
        SafetySetting.confirmState.set(false)
        // Only the row-selection callbacks in init set this back to true.
        workspaceController.isChange.value = false

        loading {
            dataInit()
        }
    }

    /**
     * Runs on the FX thread because it updates ListView items and bound properties.
     */
    suspend fun dataInit() {
        fx {

            // This first read only feeds the renaming step. The list is read again after the
            // renames and abnormalItemClear, so the filters below work on the updated items.
            val list = engineController.engine.workCellManager.all()
            robotListNameConvert(list)
            engineController.engine.workCellManager.abnormalItemClear()
            val workcellMap = engineController.engine.workCellManager.map
            // The first filter's branches exclude each other. If nudge is unsupported, only
            // "Nudge" is dropped, even on an H model. "Mount" is dropped only on an H model where
            // nudge is supported. The medical feature then removes both I/O items. An item missing
            // from workcellMap groups under a null key and appears in none of the four lists.
            val all = engineController.engine.workCellManager.all().filter {
                if (Furcation.isNotSupportNudge()) {
                    it.name != "Nudge"
                } else if (Furcation.isRobotModelH()) {
                    it.name != "Mount"
                } else {
                    true
                }
            }.filter {
                if (feature[Feature.medical]) {
                    it.name != "Safety I/O" && it.name != "Normal I/O"
                } else {
                    true
                }
            }.groupBy {
                engineController.engine.workCellManager.map[it]?.category?.mainCategory
            }

            // A category with no items yields an empty list instead of null, so setAll clears that
            // ListView.
            robotList.setAll((all[WorkcellMainCategory.Robot] ?: listOf()).sort(workcellMap))
            endEffectList.setAll((all[WorkcellMainCategory.EndEffector] ?: listOf()).sort(workcellMap))
            machineList.setAll((all[WorkcellMainCategory.Machine] ?: listOf()).sort(workcellMap))
            // Without the vision license, SmartVisionCamera items are removed from the peripheral
            // group. A missing group becomes an empty list through the elvis at the end.
            val peripheralListItems = all[WorkcellMainCategory.Peripherals].let {
                if (!license.enableVision.value) {
                    it?.filter {
                        it !is SmartVisionCamera
                    }
                } else {
                    it
                }
            } ?: listOf()
            peripheralList.setAll(peripheralListItems.sort(workcellMap))

            // Checked after setAll, so each flag reflects the list just shown. A size of 0 turns
            // the label on.
            noRobotProperty.set(robotList.size <= 0)
            noEndEffectorProperty.set(endEffectList.size <= 0)
            noMachineProperty.set(machineList.size <= 0)
            noPeripheralProperty.set(peripheralList.size <= 0)
        }
    }

    // Renames the built-in robot items to their localized display names
    internal suspend fun robotListNameConvert(all: List<WorkcellItem>) {
        // Only the first item of each type is checked. update is called only when the current name
        // differs from the localized message, so repeated visits do not rewrite items that are
        // already renamed.
        all.firstOrNull { it is RobotLimits }?.run {
            if (name != FX.messages["W_TP_01754_01"]) {
                io.engine.workCellManager.update(this.setName(FX.messages["W_TP_01754_01"]))
            }
        }

        all.firstOrNull { it is WorldCoordinate }?.run {
            if (name != FX.messages["W_TP_01639_01"]) {
                io.engine.workCellManager.update(this.setName(FX.messages["W_TP_01639_01"]))
            }
        }

        all.firstOrNull { it is SmartVisionCamera }?.run {
            // Unlike the other items, this one is renamed only from this exact literal. A camera
            // carrying any other name is left unchanged.
            if (name == "Smart Vision Camera") {
                io.engine.workCellManager.update(this.setName("Smart Vision Module"))
            }
        }
        all.firstOrNull { it is NormalIo }?.run {
            if (name != FX.messages["W_TP_02304_01"]) {
                io.engine.workCellManager.update(this.setName(FX.messages["W_TP_02304_01"]))
            }
        }
        all.firstOrNull { it is SafetyIo }?.run {
            if (name != FX.messages["W_TP_00694_01"]) {
                io.engine.workCellManager.update(this.setName(FX.messages["W_TP_00694_01"]))
            }
        }
        all.firstOrNull { it is SafetyStopModes }?.run {
            if (name != FX.messages["W_TP_00696_01"]) {
                io.engine.workCellManager.update(this.setName(FX.messages["W_TP_00696_01"]))
            }
        }
    }

    /**
     * Replaces the main sub view with a WorkCellManagerCategoryView whose three properties are set
     * from the arguments; workCellItem may be null. The one-second delay keeps the loading view up
     * after the swap.
     */
    internal suspend fun pushMainSub(mainCategory: WorkcellMainCategory, workCellItems: List<WorkcellItem>, workCellItem: WorkcellItem?) {
        loading {
            ui.replaceMainSub(find<WorkCellManagerCategoryView>(WorkCellManagerCategoryView::mainCategory.set(mainCategory), WorkCellManagerCategoryView::workCellItems.set(workCellItems), WorkCellManagerCategoryView::workCellItem.set(workCellItem)))
            delay(Duration.ofMillis(1000))
        }
    }

    /**
     * Runs once when the view is constructed. Each binding makes a label follow its flag from then
     * on, so dataInit only has to set the flags.
     */
    init {
        noRobotListLb.visibleProperty().bind(noRobotProperty)
        noEndEffectorListLb.visibleProperty().bind(noEndEffectorProperty)
        noMachineListLb.visibleProperty().bind(noMachineProperty)
        noPeripheralListLb.visibleProperty().bind(noPeripheralProperty)

        // Each add button gets a new handler instance per click, built around this view.
        addRobot.touchArm()
        addRobot.actionFx {
            // The add button opens the category view of its list.
            RobotCategoryHandler(this@WorkCellManagerView).onAction(it)
        }
        addEndEffector.touchArm()
        addEndEffector.actionFx {
            // The add button opens the category view of its list.
            EndEffectCategoryHandler(this@WorkCellManagerView).onAction(it)
        }
        addMachine.touchArm()
        addMachine.actionFx {
            // The add button opens the category view of its list.
            MachineCategoryHandler(this@WorkCellManagerView).onAction(it)
        }
        addPeripheral.touchArm()
        addPeripheral.actionFx {
            // The add button opens the category view of its list.
            PeripheralsActionHandler(this@WorkCellManagerView)(it)
        }

        // The change flag is set before the handler runs, so a selection counts as a workspace
        // change even if the handler fails.
        lvRobotWorkCellItem.applyWorkCellRowFragment { workspaceController.isChange.value = true; RobotItemSelected(this)(it) }
        lvEndEffectorWorkCellItem.applyWorkCellRowFragment { workspaceController.isChange.value = true; EndEffectorItemSelected(this)(it) }
        lvMachineWorkCellItem.applyWorkCellRowFragment { workspaceController.isChange.value = true; MachineItemSelected(this)(it) }
        lvPeripheralWorkCellItem.applyWorkCellRowFragment { workspaceController.isChange.value = true; PeripheralItemSelected(this)(it) }
    }

    /**
     * DockLoad runs on the FX thread every time the view is docked, separately from the data
     * loading in onPush.
     */
    override fun onDock() {
        super.onDock()
        fx { DockLoad(this@WorkCellManagerView).load(this) }
    }
}
