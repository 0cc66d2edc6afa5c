/*
 * Runs the abstract task-editing screen: a list of visible `Tree` rows from the controller, edit
 * tool buttons, and command, property, variable and simulator tabs, all tied to
 * `AbstractTaskEditController`, the home task runner and the simulator. Runtime observables
 * (program stop reason, running node, breakpoints, debug running) move the row selection and
 * highlight. A row selection goes through `viewProperty`, which rebuilds the property pane only
 * while the property tab is shown and the node changed. Tab switches pass through `tabChange` with
 * its own listener removed, then `tabProcess` acts per tab, and `onTabSimulatorSelected` switches
 * safety mode and simulator binding. `onDock` attaches listeners and restores or resets state;
 * `onUndock` detaches them and passes the task's identity to the IO alias controller.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.SaveType
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.FiveButtonsMsg
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.SixButtonsMsg
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.runFx
import dra.fx.touchArm
import dra.fx.view.BaseUiComponent
import tornadofx.UIComponent
import dra.logger.Tag
import dra.node.CockpitListener
import dra.node.Node
import dra.node.NodeType
import dra.node.TabChangeListener
import dra.node.Tree
import dra.node.advanced.UserInputNode
import dra.node.common.SkillController
import dra.node.skill.ComboSelectPatternView
import dra.node.skill.SkillNode
import dra.node.skill.SkillNodeView
import dra.node.welding.WeldingNode
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.simulator.AbstractSimulator
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.IOAliasDataController
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.status.StatusView

import java.util.UUID

import javafx.beans.binding.BooleanExpression
import javafx.beans.property.DoubleProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.scene.control.MultipleSelectionModel
import javafx.scene.control.SelectionMode
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import javafx.util.Callback

import kotlinx.coroutines.delay

import tornadofx.Fragment
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.objectBinding
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.replaceChildren
import tornadofx.selectedItem

/**
 * Subclasses supply the layout location and `commandView` for each row; `simulatorView` is placed
 * into `simulatorPane` at the end of `init`.
 */
abstract class AbstractTaskEditView(
    location: String,
    val controller: AbstractTaskEditController,
    val taskRunner: AbstractHomeTaskRunner,
    val simulator: AbstractSimulator,
    simulatorView: AbstractTaskSimulatorView
) : MainSubView() {
    /**
     * The `fxid`-delegated fields below are looked up by id in this loaded layout, so the layout
     * at `location` must define each of those ids.
     */
    override val root: Parent by fxml2(location)

    val robotInfo: RobotInfoController by inject()
    val popupView: PopupView by inject()

    protected val sideView: SideView by inject()
    val ui: UiController by inject()
    val loading: LoadingView by inject()
    val license: LicenseController by inject()
    val io: IoController by inject()
    internal val cockpit: CockpitController by inject()
    val taskImportExportController: TaskImportExportController by inject()
    private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject()
    private val ioAliasDataController: IOAliasDataController by inject()
    val flowController: FlowController by inject()

    protected val vBoxTools: VBox by fxid()
    private val rowUp: Button by fxid()
    private val rowDown: Button by fxid()
    private val multiSelect: Button by fxid()
    private val copy: Button by fxid()
    private val cut: Button by fxid()
    private val paste: Button by fxid()
    private val delete: Button by fxid()
    private val suppress: Button by fxid()

    val taskList: ListView<Tree> by fxid()

    protected val tabPane: TabPane by fxid()
    internal val tabCommand: Tab by fxid()
    internal val tabProperty: Tab by fxid()
    protected val tabVariable: Tab by fxid()
    internal val tabSimulator: Tab by fxid()

    val commandPane: AnchorPane by fxid()
    internal val propertyPane: AnchorPane by fxid()
    protected val simulatorPane: AnchorPane by fxid()

    private val skillController: SkillController by inject()

    /**
     * Holds the `startIndex` written by `recursiveParent`, which is then read as an index into
     * `controller.trees`; it starts at -1 and keeps its last value between calls.
     */
    private var parentNode = -1

    /**
     * A live binding rather than a snapshot: it follows `controller.currentTab`, which `init`
     * binds to the tab pane's selection.
     */
    protected val isOnPropertyTab = controller.currentTab.isEqualTo(tabProperty)
    /**
     * Attached in `onDock` and removed in `onUndock`. When debug running turns false it clears
     * `debugPauseState`, whose handler in `init` puts the saved selection model back on the list.
     */
    private val debugModeChangeListener = object : ChangeListener<Boolean> {
        override fun changed(observable: ObservableValue<out Boolean>, oldValue: Boolean?, newValue: Boolean) {
            if (newValue) {
                logger.info(Tag.TASK.Status, "debug running = true")
            } else {
                logger.info(Tag.TASK.Status, "debug running = false")
                controller.debugPauseState.value = false
            }
        }
    }

    /**
     * Attached while docked. When the runner stops after an ERROR or FORCE stop reason, it shows
     * the property of the row whose node id equals `lastErrorNode` and highlights it. When the
     * runner starts, it clears any previous `lastErrorNode` and refreshes the list so rows redraw
     * without it.
     */
    private val taskRunnerListener = object : ChangeListener<Boolean> {
        override fun changed(observable: ObservableValue<out Boolean>, oldValue: Boolean?, newValue: Boolean) {
            if (!newValue) {
                if (controller.currentTab.isNotEqualTo(tabSimulator).value && !controller.enableDebug.value) {
                }
                // 에러 또는 강제 종료로 멈춘 경우 마지막 에러 노드로 이동
                if (robotInfo.programStopReason.value == ProgramStopReason.ERROR || robotInfo.programStopReason.value == ProgramStopReason.FORCE) {
                    // If no tree has that id (for example when `lastErrorNode` is null), nothing
                    // is shown or highlighted.
                    controller.trees.firstOrNull { it.node.id() == taskRunner.lastErrorNode.value }?.let {
                        viewProperty(it)
                        taskList.highlight(it)
                    }
                    return
                }
            } else {
                if (taskRunner.lastErrorNode.value != null) {
                    taskRunner.lastErrorNode.value = null
                    taskList.refresh()
                }
            }
        }
    }

    /**
     * Id of the node last meant for the property pane. It is written when the selection changes
     * while another tab is shown, and after each rebuild. `viewProperty` compares it with the
     * current key's id to decide whether a rebuild can be skipped.
     */
    private var oldProperty: UUID? = null

    protected var tabSimulatorEventLock = false

    /**
     * Saved while debugging is paused and restored when the pause ends; `noneSelectionModel` also
     * answers its queries from it.
     */
    private var originSelectionModel: MultipleSelectionModel<Tree>? = null

    /**
     * Kept as one named object so `muteRun` can remove and re-add the same listener instance.
     */
    private val tabChangeListener = object : ChangeListener<Tab> {
        override fun changed(observable: ObservableValue<out Tab>, oldValue: Tab?, newValue: Tab) {
            tabChange(oldValue, newValue)
        }
    }

    init {
        // Shares the unsaved-change flag with the IO alias controller in both directions, so
        // setting either side sets the other.
        controller.isChange.bindBidirectional(ioAliasDataController.isChange)

        // On any stop reason other than NORMAL, selects the row of the node the runner was on, if
        // that node is highlightable. A hidden row is replaced by its nearest visible ancestor,
        // and when no row matches the START row is selected instead. On NORMAL the START row is
        // selected and `programSignalTest` is cleared.
        robotInfo.programStopReason.onChange {
            if (it != ProgramStopReason.NORMAL) {
                val id =
                    controller.trees.indexOfFirst { it2 -> (it2.node.id() == taskRunner.currentrunningNode.value) && (it2.node.isInHighlightableNode) }
                if (id == -1) {
                    controller.trees.firstOrNull { tree -> tree.type == NodeType.START }?.let {
                        controller.selectedItem.value = it
                        highlightCommand()
                    }
                } else {
                    // Hidden rows are absent from `taskList.items` and cannot be highlighted.
                    // `recursiveParent` stores the nearest visible ancestor's `startIndex`, which
                    // is then used directly as an index into `controller.trees`.
                    if (controller.trees[id].isHidden.value) {
                        recursiveParent(controller.trees[id].node)
                        controller.selectedItem.value = controller.trees[parentNode]
                        highlightCommand()
                    } else {
                        controller.selectedItem.value = controller.trees[id]
                        highlightCommand()
                    }
                }
                // Returning here keeps the NORMAL handling below from also running for an abnormal
                // stop.
                return@onChange
            }
            controller.trees.firstOrNull { tree -> tree.type == NodeType.START }?.let {
                controller.selectedItem.value = it
                highlightCommand()
                robotInfo.programSignalTest.value = false
            }
        }
        // Follows the node the runner is executing: it highlights its row, then applies per-type
        // side effects for welding starts and user inputs.
        taskRunner.runningNode.onChange { nodeId ->
            robotInfo.programSignalTest.value = false
            if (nodeId != null) {
                val id = controller.trees.indexOfFirst { it.node.id() == nodeId && it.node.isInHighlightableNode }
                if (id != -1) {
                    // `id` indexes `controller.trees`, but the list only shows unhidden rows, so
                    // the list position is found by counting. A row is counted if it is not hidden
                    // and either starts at or before `id` (types outside `nonSubLabelTypes`) or
                    // has a set `endIndex` below `id` (types in `nonSubLabelTypes`). For example,
                    // three qualifying rows give a count of 3 and highlight list index 2.
                    val cursorIndex = controller.trees.filter {
                        (!it.node.isHidden) && ((it.node.startIndex <= id && it.type !in Tree.nonSubLabelTypes) || (it.node.endIndex != -1 && it.node.endIndex < id && it.type in Tree.nonSubLabelTypes))
                    }.size
                    taskList.highlight(cursorIndex - 1)
                }
                controller.trees.firstOrNull { it.node.id() == nodeId }?.let {
                    when (it.type) {
                        NodeType.WELDING_START -> {
                            // Records the welding condition item and then the weaving condition
                            // item, each only when non-null, so the list may be empty; any
                            // previous adjust values are cleared.
                            taskRunner.usedItems.value = mutableListOf<UUID>().apply {
                                (it.node as WeldingNode).weldingConditionItem?.let {
                                    add(it)
                                }
                                (it.node as WeldingNode).weavingConditionItem?.let {
                                    add(it)
                                }
                            }
                            taskRunner.weldingAdjustValues.value = null
                        }
                        NodeType.USER_INPUT -> {
                            (it.node.clone() as UserInputNode).apply {
                                DataUserInputNode.variableName.value = variableName
                                DataUserInputNode.textBoolTrue.value = textBoolTrue
                                DataUserInputNode.textBoolFalse.value = textBoolFalse
                            }
                        }
                        else -> {
                            // 별도 처리 없음
                        }
                    }
                }
            }
        }
        // A breakpoint hit sets the pause state, which swaps the list's selection model below.
        robotInfo.programExecBreakPoint.onChange {
            controller.debugPauseState.value = it
        }

        // Must be bound before any code reads `isOnPropertyTab`, which compares against this
        // value.
        controller.currentTab.bind(tabPane.selectionModel.selectedItemProperty())

        // While paused, the list gets `noneSelectionModel` so taps cannot change the selection.
        // When the pause ends, the saved model is restored only if one was saved.
        controller.debugPauseState.onChange {
            if (it == true) {
                originSelectionModel = taskList.selectionModel
                taskList.selectionModel = noneSelectionModel
            } else {
                originSelectionModel?.let {
                    taskList.selectionModel = originSelectionModel
                }
            }
        }

        tabPane.selectionModel.selectedItemProperty().addListener(tabChangeListener)
        // Command and property tabs are locked while the runner runs; the simulator tab is locked
        // while the robot is hand guiding.
        tabCommand.disableWhen(taskRunner.isRunning)
        tabProperty.disableWhen(taskRunner.isRunning)
        tabSimulator.disableWhen(robotInfo.robotStatus.isEqualTo(RobotState.HAND_GUIDING))

        // A filtered view of `controller.trees` without hidden rows, so list indices can differ
        // from tree indices; the running-node handler compensates for this by counting rows.
        taskList.items = controller.trees.filtered { !it.isHidden.value }
        // Each row's command view, dimmed when suppressed and red for the last run's error (TaskCellFactory.kt).
        taskList.cellFactory = TaskCellFactory(this)
        // Selection mode follows the multi-select flag: MULTIPLE when it is true, SINGLE
        // otherwise, including null.
        taskList.selectionModel.selectionModeProperty().bind(controller.multiSelect.objectBinding { multiSelect ->
            if (multiSelect == true) SelectionMode.MULTIPLE else SelectionMode.SINGLE
        })
        // A cleared selection (null) or a change while the runner runs does not touch the property
        // pane.
        taskList.selectionModel.selectedItemProperty().onChange {
            if (it != null && !taskRunner.isRunning.value) {
                viewProperty(it)
            }
        }
        // All edit tools are locked in simulator mode, and moving a row up or down needs single
        // selection.
        vBoxTools.disableWhen(controller.isEnableSimulator)
        rowUp.enableWhen(controller.multiSelect.not())
        rowUp.touchArm()
        rowUp.actionFx { controller.rowUp() }
        rowDown.enableWhen(controller.multiSelect.not())
        rowDown.touchArm()
        rowDown.actionFx { controller.rowDown() }
        multiSelect.touchArm()
        // Toggles multi-select, which also switches the list's selection mode through the binding
        // above.
        multiSelect.actionFx { controller.multiSelect.value = controller.multiSelect.value.not() }
        copy.touchArm()
        copy.actionFx { controller.copy() }
        cut.touchArm()
        // Each edit selects the row it leaves next and shows its property (AbstractTaskEditViewLambda17-19.kt,
        // AbstractTaskEditViewSuppressAction.kt).
        cut.actionFx(AbstractTaskEditViewLambda17(this))
        paste.enableWhen(controller.enablePaste)
        paste.touchArm()
        paste.actionFx(AbstractTaskEditViewLambda18(this))
        delete.touchArm()
        delete.actionFx(AbstractTaskEditViewLambda19(this))
        // Suppress needs `enableSuppress` and single selection. With a row selected, that row must
        // also be valid. The binding depends on both `multiSelect` and `selectedItem`, so it
        // recomputes when either changes. For example, single select with an invalid selected row
        // gives false.
        val enabledSuppress =
            controller.enableSuppress.and(controller.multiSelect.booleanBinding(controller.selectedItem) {
                if (controller.selectedItem.isNull.value) {
                    controller.multiSelect.not().value
                } else {
                    controller.multiSelect.not().value && (controller.selectedItem.value as Tree).isValid
                }
            })
        suppress.enableWhen(enabledSuppress)
        suppress.touchArm()
        suppress.actionFx { suppressAction(it) }

        // The simulator view is added to its pane once, when the view is constructed.
        simulatorPane += simulatorView
    }

    /**
     * Moves the selection by `diff` rows within the visible list, shows that row's property and
     * highlights it. If nothing is selected or the target is out of range, nothing happens. The
     * cockpit resets to the top only when moving down.
     */
    private fun moveTaskListCursor(diff: Int) {
        taskList.selectedItem?.also { currentTree ->
            val currentIndex = taskList.items.indexOf(currentTree)
            val nextIndex = currentIndex + diff

            if (currentIndex >= 0 && nextIndex >= 0 && nextIndex < taskList.items.size) {
                taskList.items[nextIndex].also { nextTree ->
                    viewProperty(nextTree, resetCockpitToTop = diff > 0)
                    taskList.highlight(nextTree, true)
                }
            }
        }
    }

    /**
     * Rebuilds the tree and resets the runner's total count from the main routine's repeat count.
     * It then re-highlights the selected tree and re-shows the property of the list's selected
     * row.
     */
    internal fun onConfirm() {
        controller.refreshTree()
        taskRunner.totalCount.value = controller.definition.value.mainRoutine().getRepeatCount().toLong()
        taskList.highlight(controller.selectedItem.value)
        taskList.selectedItem?.let {
            viewProperty(it, onConfirm = true)
        }
    }

    override fun headerTitle(): StringProperty = controller.taskName

    override fun controlButtonType(): ControlButtonType = ControlButtonType.HAMBURGER
    /**
     * Querying this closes the status panel as a side effect, whenever it is open.
     */
    override fun useControlButton(): BooleanExpression {
        if (flowController.isStatusOpen.value) {
            flowController.isStatusOpen.value = false
        }
        return controller.useControlButton
    }

    /**
     * Attaches the debug and runner listeners, which `onUndock` must remove. Returning from the
     * screensaver only reruns confirmation. Otherwise it records the opened task and decides
     * whether to keep state, resets when not keeping, and re-applies the simulator tab state.
     */
    override fun onDock() {
        super.onDock()

        // The simulator is rebound only when the flow's current location is the play tab.
        if (flowController.currentLocation.value == FlowController.FlowLocation.TAB_PLAY) {
            simulator.bind()
        }

        robotInfo.taskEditing.value = true
        robotInfo.isDebugRunning.addListener(debugModeChangeListener)

        taskRunner.isRunning.addListener(taskRunnerListener)

        if (Screensaver.isReturningFromTheScreensaverMode) {
            logger.debug(Tag.UI.Popup, "스크린 세이버 모드에서 복귀 처리")
            fx {
                // Each value that `controller.onConfirm` yields, given a check that the view is
                // still docked, triggers `onConfirm`.
                for (confirmed in controller.onConfirm { isDocked }) {
                    onConfirm()
                }
            }

        } else {
            robotInfo.openedTask.value = controller.taskUUID.value
            logger.debug(Tag.TASK.Status, "robotInfo.openedTask.value " + robotInfo.openedTask.value)

            // Once true, `keepInstance` stays true. Otherwise it becomes true only when the
            // previous sub view was a jog, status or setup screen; coming back from those keeps
            // the runner, tab, multi-select and change flag as they were.
            keepInstance =
                if (keepInstance) keepInstance else ui.prevMainSubView.value is JogView || ui.prevMainSubView.value is StatusView || ui.prevMainSubView.value is OldStatusView || ui.prevMainSubView.value is NewStatusView || ui.prevMainSubView.value is StatusSoftwareRecoveryRobotView || ui.prevMainSubView.value is StatusHardwareBackDriveView || ui.prevMainSubView.value is SetupView

            if (controller.definition.value != null) {
                controller.definition.value.refreshInstance()
            }
            if (keepInstance.not()) {
                updateWorkcellSettings()
                taskRunner.reset()
                controller.multiSelect.value = false
                controller.isChange.value = false
                tabPane.selectionModel.select(tabCommand)
            }
            fx {
                for (confirmed in controller.onConfirm { isDocked }) {
                    onConfirm()
                }
            }
            if (!keepInstance) {
                // With nothing selected on a fresh entry, a START tree for the main routine is
                // selected and its view is put in the property pane with `onConfirm` as callback.
                // The change flag is cleared afterwards so this setup does not count as an edit.
                if (controller.selectedItem.value == null) {
                    controller.definition.value.mainRoutine().let {
                        controller.selectedItem.value = Tree(it, NodeType.START)
                        propertyPane.replaceChildren(it.view(::onConfirm))
                        onConfirm()
                        controller.isChange.value = false
                    }
                }
            }

            // Restores the simulator tab's mode from `isEnteredPlayer`; passing `keepInstance`
            // stops the runner from being reset when state is kept.
            onTabSimulatorSelected(flowController.isEnteredPlayer.value, keepInstance)
        }
    }

    /**
     * Undoes `onDock`: unbinds the simulator and removes both listeners. It saves the real-mode
     * flag for the next player entry and gives the IO alias controller the current definition,
     * task type, name, file id and uuid.
     */
    override fun onUndock() {
        super.onUndock()
        simulator.unbind()
        logger.debug(Tag.TASK.Status, "robotInfo.opendTask.value " + robotInfo.openedTask.value)
        flowController.isRealModeOfLastPlayer.value = taskRunner.isReal.value

        robotInfo.isDebugRunning.removeListener(debugModeChangeListener)
        taskRunner.isRunning.removeListener(taskRunnerListener)

        controller.multiSelect.value = false

        ioAliasDataController.definition.value = controller.definition.value
        ioAliasDataController.editingTaskType.value = controller.taskType

        ioAliasDataController.editingTaskName.value = controller.taskName.value
        ioAliasDataController.editingTaskFileId.value = controller.taskId.value
        ioAliasDataController.editingTaskFileUuid.value = controller.taskUUID.value
        SkillNode.skillNodeView.clear()
    }

    /**
     * Returns true to let the screen leave. Moving to jog, status or setup views leaves without a
     * prompt and without clearing edit state. With no unsaved change, it clears the confirm
     * button, last error and editing flag. Otherwise it shows a save popup: SAVE saves, DONOTSAVE
     * discards, and any other answer returns false and stays.
     */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean = with(nextUiComponent) {
        with(nextUiComponent) {
            if (
            // 조그, 상태, 설정 화면으로 이동할 때는 저장 확인 없이 이동
                this is JogView
                || this is StatusView
                || this is OldStatusView
                || this is NewStatusView
                || this is SetupView
                || this is StatusSoftwareRecoveryRobotView
                || this is StatusHardwareBackDriveView
            ) return@with true

            if (controller.isChange.value.not()) {
                propertyPaneConfirmButton = null
                taskRunner.lastErrorNode.value = null
                robotInfo.taskEditing.value = false
                return@with true
            }

            logger.debug(Tag.TASK.Status, "현재 로봇 상태 : " + robotInfo.robotStatus.value)
            val isOk =
                popupView.saveChanges(template["MSG_COM_CFM_031"])
            // If the robot is in recovery or a safety stop state and `isOk.not()` holds for the
            // popup's answer, a STOP safety release is sent before the answer is handled.
            if (((robotInfo.robotStatus.value == RobotState.RECOVERY || robotInfo.robotStatus.value == RobotState.SAFETY_STOP || robotInfo.robotStatus.value == RobotState.SAFETY_STOP_CRITICAL)) && isOk.not()) {
                io.engine.client.sendReleaseSafety(SafetyStopType.STOP)
            }
            when (isOk) {
                SaveType.SAVE -> {
                    controller.saveDefinition()
                    // After saving an imported task, the import file is deleted recursively when
                    // `isDrlImport` is set and `drlImportFile` is not null.
                    if (controller.isDrlImport.value && controller.drlImportFile != null) {
                        controller.drlImportFile.value.deleteRecursively()
                    }
                }
                SaveType.DONOTSAVE -> Unit
                else -> return@with false
            }
            propertyPaneConfirmButton = null
            taskRunner.lastErrorNode.value = null
            robotInfo.taskEditing.value = false
            return@with true
        }
    }

    /**
     * Does nothing while the runner runs. Selecting turns on simulator mode, resets the runner
     * unless state is kept, switches to AUTO safety mode at full speed when the flow asks for it,
     * and binds the simulator. Deselecting switches to MANUAL mode at full speed, turns debug off
     * and unbinds the simulator.
     */
    internal fun onTabSimulatorSelected(selected: Boolean, isKeepInstance: Boolean = false) {
        logger.debug(Tag.TASK.Status, "onTabSimulatorSelected 실행 " + selected)
        if (taskRunner.isRunning.value.not()) {
            controller.isEnableSimulator.value = selected

            flowController.isEnteredPlayer.value = selected
            if (selected) {
                if (!isKeepInstance) {
                    taskRunner.reset()
                }
            }
            fx {
                taskSimulatorRobotInfoController.notifyTabSelected(selected)
                if (selected) {
                    flowController.setCurrentLocation(FlowController.FlowLocation.TAB_PLAY, selected)
                    if (flowController.isNeedSafetyModePacket() || flowController.isNeedSafetyModeAutoPacket()) {
                        io.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
                        io.engine.client.sendSpeedRate(100f)
                    }

                    // Coming from the status screen restores the real/simulated choice saved by
                    // `onUndock`.
                    if (flowController.prevLocation.value == FlowController.FlowLocation.STATUS) {
                        taskRunner.isReal.value = flowController.isRealModeOfLastPlayer.value
                    }

                    taskSimulatorRobotInfoController.refreshWorkcellItems((controller.definition.value))
                    simulator.bind()
                } else {
                    flowController.setCurrentLocation(FlowController.FlowLocation.TAB_PLAY_NOT, selected)
                    // Checked again inside the `fx` block so mode packets are not sent if the
                    // runner started in the meantime.
                    if (!taskRunner.isRunning.value) {
                        io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                        io.engine.client.sendSpeedRate(100f)
                        controller.enableDebug.value = false
                        simulator.unbind()
                    }
                }
            }
        }
    }

    /**
     * Shows and highlights the row with the given node id; an unknown id changes nothing.
     */
    internal fun onGoToTargetNode(id: UUID) {
        controller.trees.firstOrNull { it.node.id() == id }?.let {
            viewProperty(it)
            taskList.highlight(controller.selectedItem.value)
        }
    }

    // 선택된 트리를 지정하고, 속성 탭이 열려 있으면 속성 화면을 갱신
    internal open fun viewProperty(
        it: Tree,
        forceChange: Boolean = false,
        onConfirm: Boolean = false,
        resetCockpitToTop: Boolean = true,
        isWorkcellSetting: Boolean = false
    ) {
        // Selection and the suppress rule are updated on every call, even when the property pane
        // is not rebuilt.
        controller.selectedItem.value = it
        controller.enableSuppress.value = controller.checkSuppressEnableRule(it)

        taskList.refresh()

        // Off the property tab, only the node id is recorded when it differs from the current
        // property key. This makes the next visit to the property tab rebuild the pane.
        if (isOnPropertyTab.value.not()) {
            if (controller.currentPropertyKey.value != null && it.node.id() != controller.currentPropertyKey.value?.id) {
                oldProperty = it.node.id()
            }
            logger.debug(Tag.TASK.Status, "프로퍼티 갱신 하지 않음")
            return
        } else {
            logger.debug(Tag.TASK.Status, "프로퍼티 갱신 처리 중...")
        }

        if (it.node is SkillNode && isWorkcellSetting) {
            // 스킬 설정 변경을 반영하기 위해 패턴 선택 화면을 갱신
            (propertyPaneView as SkillNodeView).childViews.firstOrNull { it is ComboSelectPatternView }?.let {
                (it as ComboSelectPatternView).refresh()
            }
        }
        val originalKey = controller.currentPropertyKey.value
        val currentKey = TreeSelectItemKey(it.node.id(), it.type)
        // Skips the rebuild when the key is unchanged and `oldProperty` still matches it. For
        // example, tapping the same row twice on the property tab rebuilds only once, unless
        // `forceChange` is set.
        if (forceChange.not() && (currentKey == originalKey && oldProperty == originalKey?.id)) {
            logger.debug(Tag.TASK.Status, "동일한 프로퍼티라 갱신 하지 않음 $originalKey")
            return
        }

        oldProperty = it.node.id()

        // Routes cockpit messages to this view's handler before the new property view is built on
        // the FX thread.
        cockpit.replaceListener(cockpitPoseHandler)
        logger.debug(Tag.TASK.Status, "$originalKey -> $currentKey")
        runFx {
            ViewPropertyBlock(this@AbstractTaskEditView, it, currentKey, resetCockpitToTop)()
        }
    }

    // 시뮬레이터 탭, 또는 디버그 중 변수 탭이 선택되어 있으면 명령 탭으로 전환
    fun selectCommandTabByGrant() {
        // For example, a simulator tab switches to commands, a variable tab switches only while
        // debug is enabled, and a property tab stays as it is.
        if (tabPane.selectionModel.selectedItem != tabSimulator && (controller.enableDebug.value.not() || tabPane.selectionModel.selectedItem != tabVariable)) return
        tabPane.selectionModel.select(tabCommand)
    }

    /**
     * Handles each tab as it is entered: refreshes the tree for the variable and simulator tabs
     * when there are unsaved changes, and enters simulator mode through `onTabSimulatorSelected`.
     */
    open fun tabProcess(newTab: Tab) {
        fx {
            when (newTab) {
                tabCommand -> {
                    // Leaves simulator mode.
                    TabProcessLambda(this@AbstractTaskEditView, newTab)()
                    taskList.selectedItem?.let {
                        viewProperty(it, forceChange = true, resetCockpitToTop = false)
                        taskList.highlight(controller.selectedItem.value)
                    }
                    // After the forced property rebuild and highlight, it waits 50 ms inside the
                    // `fx` block and then highlights the selected row again.
                    delay(50)
                    highlightCommand()
                }
                tabProperty -> {
                    // Leaves simulator mode and shows the selected node's property (rebuilt when the
                    // node recorded while off this tab differs from the selected one), if one is selected.
                    taskList.selectedItem?.let {
                        TabProcessLambda(this@AbstractTaskEditView, newTab)()
                        taskList.highlight(controller.selectedItem.value)
                    } ?: onTabSimulatorSelected(false)
                }
                tabVariable -> {
                    // Calls the subclass hook, then marks the player as left.
                    variableUpdate()
                    flowController.isEnteredPlayer.value = false
                    if (controller.isChange.value) {
                        controller.refreshTree()
                        taskList.refresh()
                    }
                }
                tabSimulator -> {
                    flowController.setCurrentLocation(FlowController.FlowLocation.TAB_PLAY)
                    flowController.isEnteredPlayer.value = true

                    taskSimulatorRobotInfoController.notifyTabSelected(true)
                    // Both branches enter simulator mode; only when the last player was not in
                    // real mode does it first refresh the tree after unsaved changes.
                    if (flowController.isRealModeOfLastPlayer.value) {
                        onTabSimulatorSelected(true)
                    } else {
                        if (controller.isChange.value) {
                            controller.refreshTree()
                            taskList.refresh()
                        }
                        onTabSimulatorSelected(true)
                    }
                }
            }
        }

    }

    /**
     * 변수 탭 갱신이 필요한 하위 클래스에서 재정의
     */
    open fun variableUpdate() {}

    /**
     * Selection changes made synchronously inside `runBlock` do not re-enter `changeListener`,
     * because it is detached for the duration.
     */
    fun TabPane.muteRun(changeListener: ChangeListener<Tab>, runBlock: () -> Unit) {
        selectionModel.selectedItemProperty().removeListener(changeListener)
        runBlock()
        selectionModel.selectedItemProperty().addListener(changeListener)
    }

    /**
     * A subclass can veto through `checkCancelTabChange`, which by default never cancels. A
     * property view that implements `TabChangeListener` is told when the property tab is left.
     * After the tab work, the suppress rule is recomputed for the selected row.
     */
    private fun tabChange(oldValue: Tab?, newValue: Tab) {
        tabPane.muteRun(tabChangeListener) {
            if (checkCancelTabChange(oldValue, newValue)) {
                return@muteRun // 비동작 처리
            }
            if (oldValue == tabProperty) {
                (propertyPaneView as? TabChangeListener)?.tabChange()
            }
            when (newValue) {
                tabVariable -> {
                    flowController.setCurrentLocation(FlowController.FlowLocation.TAB_PLAY_NOT)
                }
                tabSimulator -> {
                    flowController.setCurrentLocation(FlowController.FlowLocation.TAB_PLAY)
                }
            }
            tabProcess(newValue)
        }
        taskList.selectionModel.run {
            if (selectedItem != null) {
                controller.enableSuppress.value = controller.checkSuppressEnableRule(selectedItem)
                taskList.refresh()
            }
        }
    }

    /**
     * Selects the tree and highlights it without scrolling the list.
     */
    fun treePlusbutton(tree: Tree) {
        controller.selectedItem.value = tree
        taskList.highlightNoScroll(controller.selectedItem.value)
    }

    // 숨겨지지 않은 가장 가까운 상위 노드의 시작 인덱스를 parentNode 에 저장
    private fun recursiveParent(node: Node) {
        if (node.parent == null) return
        if (node.parent!!.isHidden.not()) {
            parentNode = node.parent!!.startIndex
            return
        } else recursiveParent(node.parent!!)
    }

    /**
     * No highlight happens while `programSignalTest` is true; the running-node and stop-reason
     * handlers clear it.
     */
    private fun highlightCommand() {
        if (robotInfo.programSignalTest.value == false) {
            taskList.highlight(controller.selectedItem.value)
        }
    }

    protected open fun checkCancelTabChange(oldValue: Tab?, newValue: Tab?): Boolean {
        return false
    }

    /**
     * Builds the fragment shown for one list row. The row's height, index and item are passed as
     * properties, so the fragment can bind to them instead of reading them once.
     */
    abstract fun commandView(
        cellHeightProperty: DoubleProperty,
        index: ReadOnlyIntegerProperty,
        nullableItem: ObjectProperty<Tree>
    ): Fragment

    /**
     * Copies the workcell feature flags from the definition's instance into the controller; this
     * runs only on a fresh dock, not when state is kept.
     */
    protected fun updateWorkcellSettings() {
        controller.enableVision.value = controller.definition.value.instance.isVisionCameraEnable
        controller.enableNudge.value = controller.definition.value.instance.enableNudge
        controller.enableConveyor.value = controller.definition.value.instance.isConveyorEnable
        controller.enableConveyorAll.value = controller.definition.value.instance.isConveyorEnableAll
        controller.enableWelding.value = controller.definition.value.instance.isWeldingEnable
        controller.hasFocasWCI.value = controller.definition.value.instance.hasFocasWCI
    }

    /**
     * Kept as one function value so `cockpit.replaceListener` gets the same handler on each
     * `viewProperty` call.
     */
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = {
        onCockpitPose(it)
    }

    protected open val posesCockpitHandler = CockpitDynamicPoseSetHandler()

    /**
     * Ignored while loading is active. An open skill popup that listens to the cockpit takes the
     * message first. On the property tab, a listening property view gets it next, and a false
     * result stops it there. Otherwise the buttons move the list cursor: five-button GetPose and
     * six-button Down go down, six-button Up goes up, and the other messages do nothing here.
     */
    protected open fun onCockpitPose(msg: CockpitPoseMsg<*>) {
        if (loading.isActive()) return
        val skillCurrentPopup = skillController.currentPopup as? CockpitListener
        val propertyCockpitListener = propertyPaneView as? CockpitListener
        // 스킬 팝업이 열려 있으면 팝업이 우선 처리
        if (skillCurrentPopup != null) {
            skillCurrentPopup.onCockpitPose(msg)
            return
        }
        if (isOnPropertyTab.value && propertyCockpitListener != null && !propertyCockpitListener.onCockpitPose(msg)) {
            return
        }
        when (msg) {
            is FiveButtonsMsg -> when (msg.msg) {
                FiveButtonsMsg.Msg.GetPose -> moveTaskListCursor(1)
                FiveButtonsMsg.Msg.Back -> {
                }
            }
            is SixButtonsMsg -> when (msg.msg) {
                SixButtonsMsg.Msg.GetPose -> {
                }
                SixButtonsMsg.Msg.Up -> moveTaskListCursor(-1)
                SixButtonsMsg.Msg.Down -> moveTaskListCursor(1)
            }
        }
    }

    /**
     * Used while debugging is paused. Every select and clear call does nothing and
     * `getSelectedIndices` is empty, while `isSelected`, `getSelectedItems` and `isEmpty` answer
     * from the saved model, with false or empty results if none was saved.
     */
    private val noneSelectionModel = object : MultipleSelectionModel<Tree>() {
        override fun clearSelection(index: Int) {
        }

        override fun selectLast() {
        }

        override fun clearSelection() {
        }

        override fun isSelected(index: Int): Boolean {
            return originSelectionModel?.isSelected(index) ?: false
        }

        override fun getSelectedIndices(): ObservableList<Int> {
            return FXCollections.emptyObservableList()
        }

        override fun selectAll() {
        }

        override fun getSelectedItems(): ObservableList<Tree> {
            return originSelectionModel?.selectedItems ?: FXCollections.emptyObservableList()
        }

        override fun select(index: Int) {
        }

        override fun select(obj: Tree?) {
        }

        override fun isEmpty(): Boolean {
            return originSelectionModel?.isEmpty ?: false
        }

        override fun selectNext() {
        }

        override fun selectPrevious() {
        }

        override fun selectIndices(index: Int, vararg indices: Int) {
        }

        override fun selectFirst() {
        }

        override fun clearAndSelect(index: Int) {
        }
    }

    /**
     * Stored in `propertyPane`'s properties map under a fixed key, so any code holding the pane
     * sees the same value; `willUndock` clears it.
     */
    internal var propertyPaneConfirmButton: Button?
        get() = with(propertyPane) {
            properties["propertyPaneConfirmButton"] as Button?
        }
        set(button) = with(propertyPane) {
            properties["propertyPaneConfirmButton"] = button
        }

    /**
     * Kept in the same properties map. `viewProperty`, `tabChange` and `onCockpitPose` read it to
     * reach the property view currently shown.
     */
    internal var propertyPaneView: BaseUiComponent?
        get() = with(propertyPane) {
            properties["propertyPaneView"] as BaseUiComponent?
        }
        set(view) = with(propertyPane) {
            properties["propertyPaneView"] = view
        }
}
