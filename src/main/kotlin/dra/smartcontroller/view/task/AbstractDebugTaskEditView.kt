/*
 * Adds debug controls and installation-variable editing to the task edit screen. Plain, list and
 * pose installation variables are copied from systemVariableController into local working lists.
 * Those lists are flattened into VariableItem rows for listView and compared back against the
 * controller to raise isConfirm while unsaved edits exist. The init block ties the debug checkbox
 * and buttons to taskRunner and controller properties, and run-state changes reload the variables.
 * Cockpit messages are handled only between onDock, which registers cockpitPoseHandler, and
 * onUndock, which removes it.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.drcf.client.packet.VariableType
import dra.drcf.client.packet.RobotState
import dra.engine.Order
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.FiveButtonsMsg
import dra.engine.communicator.SixButtonsMsg
import dra.engine.repository.VariableItem
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.touchArm
import dra.logger.Tag
import dra.node.CockpitListener
import dra.node.Definition
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.SkillController
import dra.node.common.VariableModel
import dra.node.welding.WeldingNode
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.simulator.AbstractSimulator
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ListView
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.VBox

import kotlinx.coroutines.delay

import tornadofx.bind
import tornadofx.cellFormat
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange
import tornadofx.selectedItem
import tornadofx.show
import tornadofx.toObservable
import tornadofx.visibleWhen

/**
 * Passes every constructor argument unchanged to AbstractTaskEditView; each fxid() field must
 * exist in the loaded layout under the same property name.
 */
abstract class AbstractDebugTaskEditView(location: String, controller: AbstractTaskEditController, taskRunner: AbstractHomeTaskRunner, simulator: AbstractSimulator, simulatorView: AbstractTaskSimulatorView): AbstractTaskEditView(location, controller, taskRunner, simulator, simulatorView) {
    /**
     * Holds the stored installation variables; the three local lists below are checked against its
     * variables, listVariables and poses maps by name.
     */
    internal val systemVariableController: InstallationVariableController by inject()
    private val cockpitController: CockpitController by inject()
    private val skillController: SkillController by inject()

    private val debugMode: CheckBox by fxid()
    private val vBoxDebugTools: VBox by fxid()
    private val breakPoint: Button by fxid()
    private val skipPoint: Button by fxid()
    internal val debugResume: Button by fxid()
    private val debugPause: Button by fxid()
    private val debugStop: Button by fxid()
    private val stepByStep: Button by fxid()

    private val selectVariable: Button by fxid()
    private val tabVariablePane: TabPane by fxid()
    internal val tabVariableList: Tab by fxid()
    internal val tabInstallationVariable: Tab by fxid()
    private val editAdd: Button by fxid()
    private val listView: ListView<VariableItem> by fxid()
    /**
     * Rows shown in listView, fully rebuilt by loadVariableModels.
     */
    internal val listViewData = FXCollections.observableArrayList<VariableItem>()
    /**
     * Scratch list cleared and refilled on each load, then copied into listViewData.
     */
    private val variablesTotalItem: MutableList<VariableItem> = mutableListOf()
    /**
     * Trigger flag: setting it true runs the full reload registered in init, which then sets it
     * back to false.
     */
    internal val refreshListView = SimpleBooleanProperty(false)
    /**
     * True while the local copies differ from the controller, meaning there are edits not yet
     * confirmed.
     */
    private val isConfirm = SimpleBooleanProperty(false)

    private val variableTable: ListView<VariableItem> by fxid()
    internal val variableTableData = FXCollections.observableArrayList<VariableItem>()

    //install variable
    private val systemVariables = mutableListOf<VariableModel>()
    /**
     * Working copies: removals and edits land here first and are only compared with the
     * controller, never written back in this class.
     */
    private val systemListVariables = mutableListOf<VariableModel>()
    private val systemPoseVariables = mutableListOf<PoseModel>()

    /**
     * True only if the simulator is enabled, no run is active, the simulator or variable tab is
     * selected, and the definition has no WeldingNode or has weldingSimulationMode on; a welding
     * task outside simulation mode keeps debug off.
     */
    private val canDebugMode = booleanBinding(controller.isEnableSimulator, taskRunner.isRunning, tabPane.selectionModel.selectedItemProperty(), controller.definition) {
        controller.isEnableSimulator.value && !taskRunner.isRunning.value && (tabPane.selectionModel.selectedItemProperty().value == tabSimulator || tabPane.selectionModel.selectedItemProperty().value == tabVariable) && ((controller.definition.value as Definition).findNodesByType(WeldingNode::class).isEmpty() || (controller.definition.value as Definition).weldingSimulationMode)
    }

    /**
     * Sums the three working lists and logs each count, e.g. 3 plain + 1 list + 2 poses gives 6.
     */
    fun getSystemVariablesAllSize(): Int {
        val systemVariablesSize = systemVariables.size
        val systemListVariablesSize = systemListVariables.size
        val systemPoseVariablesSize = systemPoseVariables.size
        val systemVariablesAllSize = systemVariablesSize + systemListVariablesSize + systemPoseVariablesSize
        logger.debug(Tag.TASK.Status, "systemVariables: $systemVariablesSize, systemListVariables: $systemListVariablesSize,  systemPoseVariables: $systemPoseVariablesSize, systemVariablesAllSize: $systemVariablesAllSize")
        return systemVariablesAllSize
    }

    /**
     * Rebuilds the task tree, resets the run's total count from the main routine's repeat count,
     * and re-highlights the current selection.
     */
    fun onTaskListRefresh() {
        controller.refreshTree()
        taskRunner.totalCount.value = controller.definition.value.mainRoutine().getRepeatCount().toLong()
        taskList.highlight(controller.selectedItem.value, false)
    }

    /**
     * Discards all local edits and rebuilds from the controller; clearing first keeps repeated
     * calls from duplicating rows.
     */
    internal fun loadVariableModels() {
        logger.info(Tag.UI.UserEvent,"loadVariableModels()")

        systemVariables.clear()
        systemListVariables.clear()
        systemPoseVariables.clear()
        variablesTotalItem.clear()

        // Every loaded model is marked isNew = false, as it already exists in the controller.
        systemVariables.addAll(systemVariableController.variables.map { VariableModel(it.key, it.value, isNew = false) })

        systemListVariables.addAll(systemVariableController.listVariables.map { VariableModel(it.key, it.value, isNew = false) })

        systemPoseVariables.addAll(systemVariableController.poses.map { PoseModel(it.key, it.value, isNew = false) })

        // Plain variables become UNKNOWN-typed rows and list variables LIST-typed rows, all with
        // group "System" and an empty first field.
        systemVariables.forEach { ite -> run{
            variablesTotalItem.add(VariableItem("", "System", ite.name.value, VariableType.UNKNOWN, ite.value.value))} }

        systemListVariables.forEach { ite -> run{
            variablesTotalItem.add(VariableItem("", "System", ite.name.value, VariableType.LIST, ite.value.value))} }

        systemPoseVariables.forEach { ite -> run{
            // Any pose type other than JOINT falls back to TASK with the posx prefix; a joint pose
            // instead gives a JOINT row whose text is posj(...) listing pose1 through pose6 in
            // order.
            var poseVariableType = VariableType.TASK
            var strPoseVariableType = "posx"
            if(ite.type.value == PoseType.JOINT){
                poseVariableType =  VariableType.JOINT
                strPoseVariableType = "posj"
            }
            variablesTotalItem.add(VariableItem("", "System", ite.name.value, poseVariableType,
                "${strPoseVariableType}(${ite.pose1.value}, ${ite.pose2.value}, ${ite.pose3.value}, ${ite.pose4.value}, ${ite.pose5.value}, ${ite.pose6.value})"))} }


        // Replaces rather than appends, so listViewData always mirrors the latest load.
        listViewData.clear()
        listViewData.addAll(variablesTotalItem)
    }

    /**
     * Copies current controller values into existing local models matched by name; names missing
     * on either side are neither added nor removed, and isConfirm is then cleared.
     */
    private fun updateVariableModels() {
        systemVariables.forEach { systemVariableItem ->
            systemVariableController.variables[systemVariableItem.name.value]?.let {
                systemVariableItem.value.set(
                    it
                )
            }
        }

        systemListVariables.forEach { systemVariableItem ->
            systemVariableController.listVariables[systemVariableItem.name.value]?.let {
                systemVariableItem.value.set(
                    it
                )
            }
        }

        systemPoseVariables.forEach { systemVariableItem ->
            systemVariableController.poses[systemVariableItem.name.value]?.let { systemVariableItem.updatePose(
                it
            ) }
        }

        isConfirm.set(false)
    }

    /**
     * Thin entry point used by init, tabProcess, variableUpdate and the run listeners.
     */
    internal fun updateVariableList() {
        updateVariableListAction()
    }

    /**
     * Reports a pending change when any list size differs from its controller map, or else when
     * the first local item is found whose name is missing from the controller or whose value
     * differs. Later lists are scanned only while nothing is found. Equal sizes with a renamed
     * entry still count, through the containsKey branch.
     */
    private fun confirmChecker(): Boolean {
        var existConfirmItem = false
        if (systemVariables.size != systemVariableController.variables.size || systemListVariables.size != systemVariableController.listVariables.size  || systemPoseVariables.size != systemVariableController.poses.size) existConfirmItem = true
        else {
            existConfirmItem = systemVariables.firstOrNull {
                val name = it.name.value
                if(systemVariableController.variables.containsKey(name)){
                    (systemVariableController.variables[name] ?: "") != it.value.value
                } else {
                    true
                }
            } != null
            if(!existConfirmItem) existConfirmItem = systemListVariables.firstOrNull {
                val name = it.name.value
                if(systemVariableController.listVariables.containsKey(name)){
                    (systemVariableController.listVariables[name] ?: "") != it.value.value
                } else {
                    true
                }
            } != null
            if(!existConfirmItem) existConfirmItem = systemPoseVariables.firstOrNull {
                val name = it.name.value
                if(systemVariableController.poses.containsKey(name)){
                    // The !! relies on the containsKey check just above; the pose is rebuilt as a
                    // PoseWithType from the same nine model fields so equality covers type, all
                    // six values, solution space and coordinate.
                    systemVariableController.poses[name]!! != PoseWithType(it.type.value, it.pose1.value, it.pose2.value, it.pose3.value, it.pose4.value, it.pose5.value, it.pose6.value, it.solutionSpace.value, it.taskCoordinate.value)
                } else {
                    true
                }
            } != null
        }
        isConfirm.value = existConfirmItem
        return existConfirmItem
    }

    /**
     * Reloads from the controller and clears isConfirm, so any unconfirmed local edits are
     * dropped.
     */
    fun refreshSystemVariables() {
        logger.info(Tag.UI.ScreenUpdate,"refreshSystemVariables()")
        systemVariableController.refresh()
        loadVariableModels()
        resetPoseCockpitHandler()
        isConfirm.value = false
    }

    /**
     * Runs TabChangeAction inside muteRun on the pane, handing it the same listener that calls
     * this method.
     */
    private fun checkTabChange(oldValue: Tab?, newValue: Tab?) {
        tabVariablePane.muteRun(variableTabChangeListener) {
            TabChangeAction(this, oldValue, newValue)()
        }
    }

    /**
     * Must stay above the init block: Kotlin runs property initializers and init in source order,
     * so moving it below would hand null to addListener.
     */
    private val variableTabChangeListener = ChangeListener<Tab> { _, oldValue, newValue -> checkTabChange(oldValue, newValue) }

    /**
     * Fast path for one edited plain variable: a name found zero or several times locally, absent
     * from the controller, or with a different value marks a change at once; an unchanged value
     * still needs confirmChecker because other items may differ.
     */
    private fun checkVariableChange(variableModel: VariableModel) {
        var variableChange = false

        val name = variableModel.name.value
        val variable = systemVariables.filter { it.name.value == name }
        // A duplicated name (two matches) is treated as a change, just like a missing one.
        if(variable.size == 1) {
            if (!systemVariableController.variables.containsKey(name)) {
                variableChange = true
            } else {
                val originValue = systemVariableController.variables[name]
                if (originValue != variableModel.value.value) {
                    variableChange = true
                }
            }
        } else variableChange = true

        if (variableChange) {
            isConfirm.value = true
        } else confirmChecker()

    }

    /**
     * Same check as checkVariableChange, run against listVariables.
     */
    private fun checkListVariableChange(variableModel: VariableModel) {
        var variableChange = false

        val name = variableModel.name.value
        val variable = systemListVariables.filter { it.name.value == name }
        if(variable.size == 1) {
            if (!systemVariableController.listVariables.containsKey(name)) {
                variableChange = true
            } else {
                val originValue = systemVariableController.listVariables[name]
                if (originValue != variableModel.value.value) {
                    variableChange = true
                }
            }
        } else variableChange = true

        if (variableChange) {
            isConfirm.value = true
        } else confirmChecker()

    }

    /**
     * Same check for poses, comparing whole PoseWithType values.
     */
    private fun checkPoseChange(poseModel: PoseModel) {
        var variableChange = false

        val name = poseModel.name.value
        val variable = systemPoseVariables.filter { it.name.value == name }
        if(variable.size == 1) {
            if (!systemVariableController.poses.containsKey(name)) {
                variableChange = true
            } else {
                val originValue = systemVariableController.poses[name]
                // Field order matches the one in confirmChecker, so both checks agree on what
                // counts as equal.
                val newValue = PoseWithType(poseModel.type.value, poseModel.pose1.value, poseModel.pose2.value, poseModel.pose3.value, poseModel.pose4.value, poseModel.pose5.value, poseModel.pose6.value, poseModel.solutionSpace.value, poseModel.taskCoordinate.value)
                if (originValue != newValue) {
                    variableChange = true
                }
            }
        } else variableChange = true

        if (variableChange) {
            isConfirm.value = true
        } else confirmChecker()

    }

    // Returns true when another client reports that the system variables are already being edited
    internal suspend fun wciOpenStatusCheck(): Boolean {
        // Clears the popup flag and any earlier reply address before broadcasting, so a stale
        // value is not read as a fresh answer.
        robotInfo.isOpendSystemVariablePopup.value = false
        robotInfo.WCIOpendIP.value = null
        val systemVariableClassName = "SystemVariables"
        // Broadcasts WCI_EDIT_REQ as ordinal#authentication key#uuid of the SystemVariables
        // workcell item.
        val uuid = io.engine.workCellManager.itemOne(systemVariableClassName)
        io.engine.client.sendMessagingAll("${Order.WCI_EDIT_REQ.ordinal}#${io.engine.client.auththenticationKey}#${uuid}")

        // Polls five times at 50 ms, about 250 ms in total; a non-null WCIOpendIP shows the
        // warning, is cleared and returns true, and no answer in that window returns false.
        for (i in 1..5) {
            if (robotInfo.WCIOpendIP.value != null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_182")) //other worker is editting on SystemVariable
                robotInfo.WCIOpendIP.value = null
                return true
            }
            delay(50)
        }

        return false
    }

    /**
     * Marks the popup as open and broadcasts SYS_VAR_POPUP_REQ with that flag (true), then polls
     * like wciOpenStatusCheck; here WCIOpendIP is not reset before sending.
     */
    internal suspend fun systemVariablePopupOpenStatusCheck(): Boolean {
        robotInfo.isOpendSystemVariablePopup.value = true
        io.engine.client.sendMessagingAll("${Order.SYS_VAR_POPUP_REQ.ordinal}#${io.engine.client.auththenticationKey}#${robotInfo.isOpendSystemVariablePopup.value}")

        for (i in 1..5) {
            if (robotInfo.WCIOpendIP.value != null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_182")) //other worker is editting on SystemVariable
                robotInfo.WCIOpendIP.value = null
                return true
            }
            delay(50)
        }

        return false
    }

    /**
     * Empties the list currently held by listView, installs the given list and reapplies
     * ListCellFormatter.
     */
    internal fun updateListView(item: ObservableList<VariableItem>) {
        listView.items.clear()
        listView.items = item
        listView.cellFormat(formatter = ListCellFormatter(this))
    }

    /**
     * Callback shaped as (UUID, Node); the node is ignored, the matching local item is removed by
     * id and isConfirm is recomputed.
     */
    val removeVariable: (uuid: UUID, node: Node) -> Unit = { id, _ ->
        systemVariables.removeIf { it.id == id }
        confirmChecker()
    }

    val removeListVariable: (uuid: UUID, node: Node) -> Unit = { id, _ ->
        systemListVariables.removeIf { it.id == id }
        confirmChecker()
    }

    /**
     * Same as removeVariable for poses, also resetting the pose cockpit handler before
     * recomputing.
     */
    val removePose: (uuid: UUID, node: Node) -> Unit = { id, _ ->
        systemPoseVariables.removeIf { it.id == id }
        resetPoseCockpitHandler()
        confirmChecker()
    }

    /**
     * Runs RefreshSystemVariableViewsAction on the FX thread via fx.
     */
    fun refreshSystemVariableViews() {
        fx { RefreshSystemVariableViewsAction(this@AbstractDebugTaskEditView)(this) }
    }

    override fun onDock() {
        super.onDock()
        // Every dock reloads from the controller, so unconfirmed local edits do not survive
        // leaving this view.
        refreshSystemVariables()

        // The installation-variable views are only rebuilt when not coming back from the
        // screensaver.
        if (!Screensaver.isReturningFromTheScreensaverMode){
            if(tabVariablePane.selectionModel.selectedItemProperty().value == tabInstallationVariable) {
                refreshSystemVariableViews()
            }
        }

        // Once true, keepInstance stays true; coming back from the jog, status, recovery,
        // back-drive or setup views also sets it.
        keepInstance = keepInstance || (ui.prevMainSubView.value is JogView || ui.prevMainSubView.value is dra.smartcontroller.view.status.StatusView || ui.prevMainSubView.value is OldStatusView
                    || ui.prevMainSubView.value is NewStatusView || ui.prevMainSubView.value is StatusSoftwareRecoveryRobotView
                    || ui.prevMainSubView.value is StatusHardwareBackDriveView || ui.prevMainSubView.value is SetupView)

        // Without a kept instance the pane returns to the variable list tab, with the tab-change
        // listener muted around the selection.
        if (!keepInstance){
            tabVariablePane.muteRun(variableTabChangeListener) {
                tabVariablePane.selectionModel.select(tabVariableList)
            }

        }

        // Recomputes whether suppress may be enabled for the selected task item.
        if (taskList.selectionModel.selectedItem != null){
            controller.enableSuppress.value = controller.checkSuppressEnableRule(taskList.selectionModel.selectedItem)
            taskList.refresh()
        }

        resetPoseCockpitHandler()
        // replaceListener with the same lambda instance each time.
        cockpitController.replaceListener(cockpitPoseHandler)
    }

    override fun onUndock() {
        // The handler is detached before the base class undocks.
        cockpitController.removeListener(cockpitPoseHandler)
        super.onUndock()
    }

    /**
     * Returning true cancels the tab switch.
     */
    override fun checkCancelTabChange(oldValue: Tab?, newValue: Tab?): Boolean {
        if(super.checkCancelTabChange(oldValue, newValue)) return true

        // Leaving the property tab with its confirm button enabled, for anything but the
        // simulator, remembers the selected item as notSavedItem.
        if (oldValue == tabProperty && newValue != tabSimulator && propertyPaneConfirmButton?.isDisabled == false) {
            controller.notSavedItem.value = controller.selectedItem.value
        }

        // Entering the simulator with unsaved property edits snaps back to the property tab,
        // restores the unsaved item if coming from elsewhere, warns and cancels;
        // tabSimulatorEventLock is set around every programmatic select.
        if (newValue == tabSimulator) {
            if (propertyPaneConfirmButton?.isDisabled == false) {
                tabSimulatorEventLock = true
                tabPane.selectionModel.select(tabProperty)
                tabSimulatorEventLock = false

                if (oldValue != tabProperty) {
                    controller.multiSelect.value = false
                    controller.selectedItem.value = controller.notSavedItem.value
                    taskList.highlight(controller.notSavedItem.value)
                }

                fx { popupView.warningMessage(template.get("MSG_COM_CFM_025")) }
                return true
            } else if (controller.isChange.value) {
                fx {
                    if (!taskRunner.isRunning.value && !controller.enableDebug.value) {
                        tabSimulatorEventLock = true
                        tabPane.selectionModel.select(oldValue)
                        tabSimulatorEventLock = false

                        // The save prompt's confirm choice is enabled only while the robot is not
                        // hand guiding.
                        val answer = popupView.confirmationSave(template.get("MSG_COM_CFM_024"), robotInfo.robotStatus.booleanBinding { it != RobotState.HAND_GUIDING })

                        // On yes: save, record the opened task if none is set, delete any DRL
                        // import file, then select the simulator tab again.
                        if (answer) {
                            controller.saveDefinition(controller.taskType, false)
                            if (robotInfo.openedTask.value == null) {
                                robotInfo.openedTask.value = controller.taskUUID.value
                            }
                            if (controller.isDrlImport.value && controller.drlImportFile.value != null) {
                                controller.drlImportFile.value.deleteRecursively()
                            }

                            tabSimulatorEventLock = true
                            tabPane.selectionModel.select(newValue)
                            tabSimulatorEventLock = false
                        }
                    }
                }
                return true
            }
        }

        return false
    }

    /**
     * Opening the variable tab refreshes the controller, reloads the models and shows a copy of
     * listViewData; outside debug it also calls onTabSimulatorSelected(false).
     */
    override fun tabProcess(newTab: Tab) {
        if (newTab == tabVariable) {
            fx {
                updateVariableList()

                systemVariableController.refresh()

                loadVariableModels()
                updateListView(listViewData.toObservable())

                if(!controller.enableDebug.value) onTabSimulatorSelected(false)
            }
        } else {
            super.tabProcess(newTab)
        }
    }

    /**
     * Ignored unless the variable tab is selected.
     */
    override fun variableUpdate() {
        if (tabPane.selectionModel.selectedItem == tabVariable) fx { updateVariableList() }
    }

    /**
     * Always answers false here.
     */
    override fun showSystemVariableNotSavedPopup(): Boolean = false

    /**
     * Kept as one stored lambda so replaceListener and removeListener get the same instance; a
     * fresh lambda would not be equal to it.
     */
    private val cockpitPoseHandler = { msg: CockpitPoseMsg<*> ->
        onCockpitPose(msg)
    }

    protected override val posesCockpitHandler: CockpitDynamicPoseSetHandler = CockpitDynamicPoseSetHandler()

    /**
     * Dropped while loading. An open skill popup takes the message, and the property pane takes it
     * on the property tab, where a false result stops here and true falls through to the button
     * handling. The installation-variable sub-tab sends it to posesCockpitHandler.
     */
    override fun onCockpitPose(msg: CockpitPoseMsg<*>) {
        if(loading.isActive()) return
        val skillPopup = skillController.currentPopup as? CockpitListener
        val propertyListener = propertyPaneView as? CockpitListener
        when {
            skillPopup != null -> {
                skillPopup.onCockpitPose(msg)
                return
            }
            isOnPropertyTab.value && propertyListener != null -> {
                if(!propertyListener.onCockpitPose(msg)) return
            }
            controller.currentTab.value == tabVariable
                    && tabInstallationVariable.isSelected -> {
                posesCockpitHandler(msg)
                return
            }
        }

        when (msg) {
            is FiveButtonsMsg -> when (msg.msg) {
                // GetPose on the five-button unit advances the task cursor; Back does nothing.
                FiveButtonsMsg.Msg.GetPose -> moveTaskListCursor(+1)
                FiveButtonsMsg.Msg.Back -> {}
            }
            is SixButtonsMsg -> when (msg.msg) {
                // On the six-button unit Up and Down move the cursor and GetPose does nothing.
                SixButtonsMsg.Msg.GetPose -> Unit
                SixButtonsMsg.Msg.Up -> moveTaskListCursor(-1)
                SixButtonsMsg.Msg.Down -> moveTaskListCursor(+1)
            }
        }
    }

    /**
     * Moves the selection by diff within bounds, e.g. with 4 items and index 3, +1 gives 4, which
     * is not below 4, so nothing changes.
     */
    private fun moveTaskListCursor(diff: Int) {
        val currentItem = taskList.selectedItem
        if (currentItem != null) {
            val currentIndex = taskList.items.indexOf(currentItem)
            val nextIndex = currentIndex + diff
            if (currentIndex >= 0 && nextIndex >= 0 && nextIndex < taskList.items.size) {
                val nextItem = taskList.items[nextIndex]
                viewProperty(nextItem)
                taskList.highlight(nextItem)
            }
        }
    }

    private fun resetPoseCockpitHandler() {
    }

    /**
     * The variable tab maps to VARIABLE only when the installation sub-tab is selected, otherwise
     * COMMAND, as does any unknown tab.
     */
    val currentTab: TaskTab get() = when (tabPane.selectionModel.selectedItemProperty().value) {
        tabCommand -> TaskTab.COMMAND
        tabProperty -> TaskTab.PROPERTY
        tabVariable -> if (tabInstallationVariable.isSelected) TaskTab.VARIABLE else TaskTab.COMMAND
        tabSimulator -> TaskTab.PLAY
        else -> TaskTab.COMMAND
    }


    init {
        // Loads the variables first so the updateListView call further down has rows to show.
        loadVariableModels()

        controller.isEnableSimulator.onChange {
            // The general tools box is hidden while the simulator is enabled.
            if(it) vBoxTools.hide() else vBoxTools.show()
        }

        // When a run ends, values are re-read into the existing local models and the list is
        // redrawn.
        taskRunner.isRunning.onChange {
            if (!it) {
                systemVariableController.refresh()
                updateVariableModels()
                updateVariableList()
            }
        }

        // During a run, each bump of the change count redraws the variable list.
        taskRunner.runVariableChangeCount.onChange {
            if (taskRunner.isRunning.value) updateVariableList()
        }

        // While running, any change of the variable tab's selection forces the pane back to the
        // variable list sub-tab.
        tabVariable.selectedProperty().onChange {
            if(taskRunner.isRunning.value == true) {
                tabVariablePane.selectionModel.select(tabVariableList)
            }
        }

        tabVariablePane.selectionModel.selectedItemProperty().addListener(variableTabChangeListener)

        updateVariableList()

        variableTable.items.bind(variableTableData)
        variableTable.cellFormat(formatter = VariableCellFormatter)

        // Installation variables cannot be opened while running, debugging or in auto mode.
        tabInstallationVariable.disableWhen(taskRunner.isRunning.or(controller.enableDebug).or(taskRunner.isAuto))
        tabInstallationVariable.selectedProperty().onChange { selected ->
            if (selected) {
                resetPoseCockpitHandler()
            }
        }
        selectVariable.disableWhen(taskRunner.isRunning.or(controller.enableDebug).or(taskRunner.isAuto))
        selectVariable.touchArm().actionFx {
            selectWatchVariables(it, this, taskRunner, controller)
        }

        // Setting the flag to false at the end also fires this listener, which ignores false.
        refreshListView.onChange {
            if(it) {
                controller.currentPropertyKey.value = null

                onTaskListRefresh()

                systemVariableController.refresh()

                loadVariableModels()

                updateListView(listViewData.toObservable())

                refreshListView.value = false

                cockpitController.replaceListener(cockpitPoseHandler)

            }
        }

        updateListView(listViewData.toObservable())

        editAdd.touchArm().actionFx { showSystemVariableSelection(it, this) }

        debugMode.enableWhen(canDebugMode)
        debugMode.visibleWhen(controller.isEnableSimulator.or(controller.enableDebug))

        debugMode.bind(controller.enableDebug)
        // Toggling debug writes enableDebug and returns the pane to the variable list tab.
        debugMode.setOnAction {
            controller.enableDebug.value = debugMode.isSelected
            tabVariablePane.selectionModel.select(tabVariableList)
        }

        // Debug tools work only when both simulator and debug are on, but are visible when either
        // is.
        vBoxDebugTools.enableWhen(controller.isEnableSimulator.and(controller.enableDebug))
        vBoxDebugTools.visibleWhen(controller.isEnableSimulator.or(controller.enableDebug))

        // Breakpoints and skips can be toggled only while idle and when the selected item passes
        // the matching condition.
        breakPoint.enableWhen(taskRunner.isRunning.not().and(controller.selectedItem.booleanBinding { BreakSelectableCondition(controller.selectedItem) }))
        breakPoint.touchArm().actionFx { ToggleBreakPointAction(this, controller, taskRunner)(it) }

        skipPoint.enableWhen(taskRunner.isRunning.not().and(controller.selectedItem.booleanBinding { SkipSelectableCondition(controller.selectedItem) }))
        skipPoint.touchArm().actionFx { ToggleSkipAction(this, controller, taskRunner)(it) }

        // Resume is enabled when idle with no debug run, or while running and paused.
        debugResume.enableWhen(taskRunner.isRunning.not().and(robotInfo.isDebugRunning.not()).or(taskRunner.isRunning.and(controller.debugPauseState)))

        taskRunner.isRunning.onChange(DebugResumeRunningListener(debugResume, this, controller, taskRunner))
        debugResume.touchArm().actionFx(DebugResumeAction(this, controller, taskRunner)::invoke)

        // Pause is enabled only during a running debug session that is not already paused.
        debugPause.enableWhen(taskRunner.isRunning.and(robotInfo.isDebugRunning.and(controller.debugPauseState.not())))
        debugPause.actionFx { debugPause(taskRunner) }

        debugStop.enableWhen(taskRunner.isRunning.and(robotInfo.isDebugRunning))
        debugStop.touchArm().actionFx { debugStop(controller, taskRunner) }

        // Stepping is allowed only while debug is paused.
        stepByStep.enableWhen(controller.debugPauseState)
        stepByStep.touchArm().actionFx { nextLine(taskRunner) }
    }
}
