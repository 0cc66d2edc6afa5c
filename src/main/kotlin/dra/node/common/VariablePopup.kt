/*
 * Keeps three views of one variable set: the name-keyed maps that load and flush exchange with
 * storage, the observable models built from those maps for editing, and the flat VariableItem rows
 * shown in the list. loadAll goes from maps to models to rows. autoConfirm goes the other way and
 * rebuilds the maps from the models before flush. The radio groups decide which form is visible
 * and which cockpit handler is installed, and edit mode makes selecting a row fill its form. The
 * move-to button runs a hold-to-run motion that stops on release, on leaving the button, or on a
 * safety mode or robot state change, and the cockpit and robot-info listeners added in init are
 * removed again in onUndock.
 */
package dra.node.common

import dra.common.Keyword
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.VariableType
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.repository.VariableItem
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.fx.view.BaseFragment
import dra.node.CoordinateConverter
import dra.node.Error
import dra.node.PoseType
import dra.node.Validation
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.*

/**
 * What GlobalVariablePopup and SystemVariablePopup share: one list of every variable, list and pose
 * of a variable set, a form per kind (add mode, or edit mode for the selected row) and the pose
 * tools. Each subclass wires its own add/edit/delete/close handlers, loads the set ([load]) and
 * stores it ([flush]) after every accepted change ([autoConfirm]).
 */
abstract class VariablePopup(val channel: SendChannel<Boolean?>, val nodeVariableType: String, val prefix: String) : BaseFragment() {
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    // Gets Start when a move-to begins and Stop when it ends.
    private val heartBeatTransition: HoldToRun by inject()
    private val motionController: MotionController by inject()
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val cockpit: CockpitController by inject()

    // Every fxid field below is looked up in this FXML, so each of those ids must exist in it.
    override val root: Parent by fxml("/fxml/popup/VariablePopupView.fxml")

    internal val listView: ListView<VariableItem> by fxid()
    private val editModeCheckbox: CheckBox by fxid()
    private val toggleVariable: RadioButton by fxid()
    private val toggleArray: RadioButton by fxid()
    private val togglePose: RadioButton by fxid()
    private val normalVBox: VBox by fxid()
    private val listVBox: VBox by fxid()
    private val poseVBox: VBox by fxid()
    private val inputNameNormal: TextField by fxid()
    private val inputValueNormal: TextField by fxid()
    private val inputNameList: TextField by fxid()
    private val inputValueList: TextField by fxid()
    private val inputNamePose: TextField by fxid()
    private val toggleTask: RadioButton by fxid()
    private val toggleJoint: RadioButton by fxid()
    private val taskCoordinate: ComboBox<String> by fxid()
    internal val accordion: Accordion by fxid()
    private val posePane: Pane by fxid()
    internal val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    internal val reset: Button by fxid()
    internal val btnAdd: Button by fxid()
    internal val btnEdit: Button by fxid()
    internal val btnDelete: Button by fxid()
    internal val btnJogPlus: Button by fxid()
    internal val btnClose: Button by fxid()

    // While true, the type radios are locked, Edit replaces Add, and selecting a row copies it
    // into the form of its kind.
    internal val editModeProperty = SimpleBooleanProperty(false)
    // Bound both ways to the type radio group; it also picks the visible VBox and the cockpit
    // handler.
    internal val tabVariableType = SimpleObjectProperty(VariablesType.NORMAL)
    // Cleared by autoConfirm; selecting a pose row enables move-to only while this is false.
    internal val isConfirm = SimpleBooleanProperty(false)
    internal val isMoveTo = SimpleBooleanProperty(false)

    // Editing buffers behind the normal, list and pose forms, separate from the per-row models in
    // variablesNormal, variablesList and variablesPose.
    internal val model = VariableModel()
    internal val modelList = VariableModel()
    internal val pose = PoseModel("", PoseWithType())

    // Rows are rebuilt by loadVariableModels in the order normal, list, pose; validate searches
    // variablesTotalItem for duplicate names.
    internal val listViewData: ObservableList<VariableItem> = FXCollections.observableArrayList()
    internal val variablesTotalItem = mutableListOf<VariableItem>()
    internal val variablesNormal: ObservableList<VariableModel> = FXCollections.observableArrayList()
    internal val variablesList: ObservableList<VariableModel> = FXCollections.observableArrayList()
    internal val variablesPose: ObservableList<PoseModel> = FXCollections.observableArrayList()
    // Keys are names without the prefix; autoConfirm rebuilds these maps from the models.
    internal val variables = mutableMapOf<String, String>()
    internal val listVariables = mutableMapOf<String, String>()
    internal val poses = mutableMapOf<String, PoseWithType>()

    /** Cockpit GetPose/Back act on the pose pane while the pose form is shown, else on Add. */
    internal val cockpitHandler = CockpitDynamicPoseSetHandler(null)
    // Points the cockpit at getPose, reset and the pose pane.
    internal val cockpitPoseHandler = CockpitPoseButtonSetHandler(listOf(getPose), listOf(reset), listOf(posePane))

    /** A safety mode or robot state change ends a held move-to, as releasing the button does. */
    internal val safetyModeListener = ChangeListener<Any?> { _, _, _ -> stopMoveTo() }
    internal val robotStateListener = ChangeListener<Any?> { _, _, _ -> stopMoveTo() }

    /** Fills [variables], [listVariables] and [poses] (names without prefix) from the edited set. */
    protected abstract fun load()

    /** Writes [variables], [listVariables] and [poses] back to the edited set. */
    protected abstract fun flush()

    init {
        val typeGroup = ToggleGroup()
        // Each radio carries its VariablesType, so binding the group to tabVariableType turns a
        // selection into a value and back.
        toggleVariable.setValue(VariablesType.NORMAL); toggleVariable.toggleGroup = typeGroup
        toggleArray.setValue(VariablesType.LIST); toggleArray.toggleGroup = typeGroup
        togglePose.setValue(VariablesType.POSE); togglePose.toggleGroup = typeGroup
        // The row being edited has a fixed kind, so its kind cannot be switched while editing.
        listOf(toggleVariable, toggleArray, togglePose).forEach { it.disableWhen(editModeProperty) }
        typeGroup.bind(tabVariableType)
        normalVBox.visibleWhen(tabVariableType.isEqualTo(VariablesType.NORMAL))
        listVBox.visibleWhen(tabVariableType.isEqualTo(VariablesType.LIST))
        poseVBox.visibleWhen(tabVariableType.isEqualTo(VariablesType.POSE))
        // The pose kind hands the cockpit to cockpitPoseHandler; every other kind hands it back to
        // cockpitHandler.
        tabVariableType.onChange { cockpit.replaceListener(if (it == VariablesType.POSE) cockpitPoseHandler else cockpitHandler) }

        inputNameNormal.bind(model.name); inputNameNormal.applyVariableNameField(prefix)
        inputValueNormal.bind(model.value)
        inputNameList.bind(modelList.name); inputNameList.applyVariableNameField(prefix)
        inputValueList.bind(modelList.value)
        inputNamePose.bind(pose.name); inputNamePose.applyVariableNameField(prefix)

        val poseGroup = ToggleGroup()
        toggleTask.setValue(PoseType.TASK); toggleTask.toggleGroup = poseGroup
        toggleJoint.setValue(PoseType.JOINT); toggleJoint.toggleGroup = poseGroup
        listOf(toggleTask, toggleJoint).forEach { it.disableWhen(editModeProperty) }
        poseGroup.bind(pose.type)
        // The task view is shown first; the type listener below swaps it when the type changes.
        posePane += TaskPoseView(pose)
        pose.type.onChange {
            // Values are reset on every type change. A joint pose is also forced to BASE, because
            // the coordinate combo is disabled for non-task poses.
            pose.resetPose()
            if (it == PoseType.JOINT) pose.taskCoordinate.value = "BASE"
            posePane.replaceChildren((if (it == PoseType.JOINT) JointPoseView(pose) else TaskPoseView(pose)).root)
        }
        // Set before the combo is bound, so the combo starts on BASE.
        pose.taskCoordinate.value = "BASE"
        taskCoordinate.items = observableListOf("BASE", "WORLD")
        // User coordinates are added on the FX thread after BASE and WORLD; a null result adds
        // nothing.
        fx { dra.node.Coordinate.getUserCoordinatesItems()?.let { taskCoordinate.items.addAll(it) } }
        taskCoordinate.enableWhen(pose.type.isEqualTo(PoseType.TASK))
        taskCoordinate.converter = CoordinateConverter
        taskCoordinate.bind(pose.taskCoordinate)

        // A null selection, and any selection outside edit mode, leaves the form unchanged.
        listView.selectionModel.selectedItemProperty().onChange { if (it != null && editModeProperty.value) itemSelectedUpdate(it) }
        btnEdit.visibleWhen(editModeProperty)
        btnAdd.hiddenWhen(editModeProperty)
        editModeCheckbox.bind(editModeProperty)
        editModeProperty.onChange {
            if (it) {
                // With no selection, selectedIndex is -1 and is raised to 0, so the first row is
                // chosen. On an empty list selectedItem stays null and the form is not filled.
                // Leaving edit mode does nothing here.
                val index = listView.selectionModel.selectedIndex.coerceAtLeast(0)
                listView.selectionModel.clearAndSelect(index)
                listView.selectionModel.selectedItem?.let { item -> itemSelectedUpdate(item) }
                setFocusandScroll(index)
            }
        }

        moveTo.enableWhen(isMoveTo)
        moveTo.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, moveTo) }
        // JavaFX synthesizes mouse events from touch input; those are ignored, so a touch goes
        // through the filter above instead.
        moveTo.setOnMousePressed { if (!it.isSynthesized) {
            val position = pose.toFloatList()
            // A joint pose moves with moveJ; any other type moves linearly in the pose's
            // coordinate, which must be non-null or the !! throws.
            when (pose.type.value) {
                PoseType.JOINT -> motionController.moveJ(position)
                else -> motionController.moveL(position, pose.taskCoordinate.value!!.toCoordinateType())
            }
            // The heartbeat starts only after the move command has been sent.
            heartBeatTransition.update(HoldToRun.Msg.Start)
        } }
        moveTo.setOnMouseReleased { stopMoveTo() }
        moveTo.setOnMouseExited { stopMoveTo() }
        listOf(getPose, reset, btnAdd, btnEdit, btnDelete, btnJogPlus, btnClose).forEach { it.touchArm() }

        // At first the cockpit acts only on Add.
        cockpitHandler.reset(cockpit.type, listOf(CockpitDynamicPoseSetHandler.Row.Add(btnAdd)))
        cockpit.replaceListener(cockpitHandler)
        robotInfo.safetyModeInfo.addListener(safetyModeListener)
        robotInfo.robotStatus.addListener(robotStateListener)
    }

    /** Shows the set; a subclass calls it at the end of its init, when its own fields are set. */
    protected fun loadAll() {
        // Order matters: the maps must be filled before models are built from them, and the models
        // before rows are shown.
        load()
        loadVariableModels()
        updateListView(listViewData)
    }

    private fun stopMoveTo() {
        // Without a held button no Stop is sent, so leaving the button or a robot event without a
        // press does nothing.
        if (!moveTo.isPressed) return
        heartBeatTransition.update(HoldToRun.Msg.Stop)
        motionController.stopSlow()
    }

    private fun loadVariableModels() {
        variablesNormal.setAll(variables.map { VariableModel(it.key, it.value, false) })
        variablesList.setAll(listVariables.map { VariableModel(it.key, it.value, false) })
        variablesPose.setAll(poses.map { PoseModel(it.key, it.value, false) })
        variablesTotalItem.clear()
        // Normal entries are tagged UNKNOWN, which itemSelectedUpdate maps back to the normal
        // form.
        variablesNormal.forEach { variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value, VariableType.UNKNOWN, it.value.value)) }
        variablesList.forEach { variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value, VariableType.LIST, it.value.value)) }
        variablesPose.forEach {
            val joint = it.type.value == PoseType.JOINT
            // A joint pose reads as posj(v1, …, v6) and any other as posx(v1, …, v6).
            val value = "${if (joint) "posj" else "posx"}(${it.pose1.value}, ${it.pose2.value}, ${it.pose3.value}, ${it.pose4.value}, ${it.pose5.value}, ${it.pose6.value})"
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value, if (joint) VariableType.JOINT else VariableType.TASK, value))
        }
        listViewData.setAll(variablesTotalItem)
    }

    /** Fills the form of the row's kind from the selected row (edit mode). */
    private fun itemSelectedUpdate(item: VariableItem) {
        when (item.type) {
            // The row type picks the form: UNKNOWN goes to normal, LIST to list, TASK and JOINT to
            // pose.
            VariableType.UNKNOWN -> { tabVariableType.value = VariablesType.NORMAL; model.name.value = item.name; model.value.value = item.value }
            VariableType.LIST -> { tabVariableType.value = VariablesType.LIST; modelList.name.value = item.name; modelList.value.value = item.value }
            VariableType.TASK, VariableType.JOINT -> {
                tabVariableType.value = VariablesType.POSE
                // The pose form is filled from the map, not from the row text. The type is set
                // first because its listener resets the values and coordinate; setting the values
                // afterwards keeps them. If the name is not in poses, only the tab switches.
                poses[item.name]?.let { stored ->
                    pose.type.value = stored.type
                    pose.name.value = item.name
                    pose.setPose(stored.toList())
                    pose.solutionSpace.value = stored.solutionSpace
                    pose.taskCoordinate.value = stored.taskCoordinate
                }
                isMoveTo.value = !isConfirm.value
            }
            else -> {}
        }
    }

    /** Copies the stored values back into the models of the same name. */
    internal fun updateVariableModels() {
        // Only models whose name is found in the map change; the others keep their values.
        variablesNormal.forEach { m -> variables[m.name.value]?.let { m.value.set(it) } }
        variablesList.forEach { m -> listVariables[m.name.value]?.let { m.value.set(it) } }
        variablesPose.forEach { m -> poses[m.name.value]?.let { m.updatePose(it) } }
    }

    // The given list itself is shown, not a copy. A cell at index 0 named var_1 with prefix
    // System_ reads "1", "System_var_1", then the wrapped value.
    internal fun updateListView(itemList: ObservableList<VariableItem>) {
        listView.items = itemList
        listView.cellFormat {
            graphic = hbox {
                styleClass += "td"
                alignment = Pos.CENTER_LEFT
                label { prefWidth = 43.0; bind(indexProperty().stringBinding { i -> i?.let { (it.toInt() + 1).toString() } }) }
                label { prefWidth = 176.0; bind(itemProperty().stringBinding { prefix + it?.name }) }
                label { prefWidth = 378.0; isWrapText = true; bind(itemProperty().stringBinding { it?.value }) }
            }
        }
    }

    internal fun setFocusandScroll(index: Int) {
        // Only focus and scroll change; the selection stays as it is.
        listView.focusModel.focus(index)
        listView.scrollTo(index)
    }

    /** Stores the models as the variable set (names and values trimmed) and writes it back. */
    internal fun autoConfirm() {
        isConfirm.value = false
        // Clearing first drops entries whose models were removed. Names are trimmed, so two models
        // whose names trim to the same text leave one entry, and the later one wins.
        variables.clear()
        variablesNormal.forEach { it.isNew.value = false; variables[it.name.value.trim()] = it.value.value.trim() }
        listVariables.clear()
        variablesList.forEach { it.isNew.value = false; listVariables[it.name.value.trim()] = it.value.value.trim() }
        poses.clear()
        variablesPose.forEach {
            it.isNew.value = false
            val stored = PoseWithType(it.type.value, it.pose1.value, it.pose2.value, it.pose3.value, it.pose4.value, it.pose5.value, it.pose6.value, it.solutionSpace.value, it.taskCoordinate.value)
            poses[it.name.value.trim()] = stored
            // oriPose gets a clone, so it is a separate object from the entry stored in poses.
            it.oriPose = stored.clone()
            it.isMoveTo.value = true
        }
        // Called only after all three maps are complete.
        flush()
    }

    /** Name and value (or pose) checks of a new entry; the first failure is shown and false returned. */
    internal fun validateAddMode(name: String?, value: String?): Boolean =
        show(validate(name, value, adding = true), ValidateAddModeMessage)

    /** As [validateAddMode] for an edited entry, which may keep its own name. */
    internal fun validateEditMode(name: String?, value: String?): Boolean =
        show(validate(name, value, adding = false), ValidateEditModeMessage)

    // Checks run in order and the first hit wins: blank name, name pattern, Keyword check on the
    // prefixed name, duplicate name (adding only), then for poses pose completeness instead of
    // value, else blank value. Adding var_1 when a var_1 row of any kind exists fails with
    // MSG_PROG_VAL_062.
    private fun validate(name: String?, value: String?, adding: Boolean): Validation {
        val validation = Validation()
        val message = when {
            name.isNullOrBlank() -> template["MSG_PROG_VAL_033"]
            !NAME.matches(name) -> template["MSG_COM_CFM_028"]
            !Keyword.validate(prefix + name) -> template["MSG_COM_VAL_056"]
            adding && variablesTotalItem.any { it.name == name } -> template["MSG_PROG_VAL_062", prefix + name]
            tabVariableType.value == VariablesType.POSE -> if (pose.validEmpty()) null else template["MSG_PROG_VAL_051"]
            value.isNullOrBlank() -> template["MSG_PROG_VAL_034"]
            else -> null
        }
        // At most one Error is ever added.
        message?.let { validation += Error(it) }
        return validation
    }

    private fun show(validation: Validation, message: (Error) -> String): Boolean {
        // Only the first failure is shown, on the FX thread, with its text built by the caller's
        // message function.
        validation.failures.firstOrNull()?.let { fx { popupView.warningMessage(message(it)) } }
        return !validation.hasFailures
    }

    override fun onUndock() {
        super.onUndock()
        // These removals undo the cockpit and robot-info registrations made in init.
        cockpit.removeListener(cockpitHandler)
        cockpit.removeListener(cockpitPoseHandler)
        robotInfo.safetyModeInfo.removeListener(safetyModeListener)
        robotInfo.robotStatus.removeListener(robotStateListener)
    }

    companion object {
        /** A letter, '_' or '$', then letters, digits, '_' or '$': "var_1" passes, "1var" not. */
        private val NAME = Regex("^[a-zA-Z_$][a-zA-Z_$0-9]*\$")
    }
}
