/*
 * Edits the workcell's system variables, which come in three kinds: plain values, arrays and
 * six-axis poses. Stored rows are read from InstallationVariableRepository into three maps keyed
 * by unprefixed name. They are then turned into editable models and into one flat list of
 * VariableItem rows for the ListView. After a save, the models are copied back into the maps and
 * the whole set is written to the repository again with the prefix added. Selecting a row in edit
 * mode loads it into the editor for its kind, and pose editing can also read or move the robot.
 * The cockpit listener is attached while the view is docked and removed when it undocks.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitDynamicPoseSetHandler.Row.Pose
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.repository.VariableItem
import dra.engine.unit.extensions.UnitField
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import dra.common.template
import dra.engine.Order
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.fx.fx
import dra.node.Coordinate
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.MainView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tornadofx.observableListOf
import tornadofx.toObservable
import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.repository.InstallationVariableRepository
import dra.logger.Tag.DATABASE
import dra.logger.Tag.UI
import dra.node.PoseType
import dra.common.Keyword
import dra.engine.communicator.ClientManager
import dra.engine.repository.SafetyRepository
import dra.node.motion.Position
import dra.node.validateJointLimit
import kotlin.text.Regex
import dra.common.Regexp
import dra.common.combobox.applySidePopup
import dra.common.toFloatListFromDoubleList
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.node.common.applyVariableNameField
import javafx.scene.input.TouchEvent
import javafx.scene.layout.Pane
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show
import tornadofx.stringBinding

/**
 * Workcell item view for the system variables: normal variables, arrays and poses.
 * Holds the view's fxml root and the lazily resolved UI controls, engine services
 * and unit fields that the rest of the class works with.
 */
class SystemVariablesView : BaseWorkcellItemView<SystemVariables>()
{
    internal enum class InputType{
        ADD,
        EDIT
    }
    
    internal enum class TabVariableType{
        NORMAL,
        LIST,
        POSE
    }
    
    internal enum class VarTypeName(val value: String)
    {
        VARIABLE("global_variables"),
        POSE("global_pose"),
        LIST("global_arrays");
    }
    
    /**
     * Loaded from the fxml resource; every fxid delegate below resolves its control from this
     * root.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/systemVariableView.fxml")
    
    /**
     * Passed as the node type of every VariableItem built in loadVariableModels.
     */
    val nodeVariableType = ""
    
    val robotInfo: RobotInfoController by inject()
    
    val io: IoController by inject()
    
    /**
     * Driven with Start after a move-to command and with Stop when the button is released or left.
     */
    private val heartBeatTransition: HoldToRun by inject()
    
    private val motionController: MotionController by inject()
    
    val loading: LoadingView  by inject()
    
    val popupView: PopupView by inject()
    
    private val ui: UiController by inject()
    
    private val editModeCheckbox: CheckBox by fxid()
    
    /**
     * Bound both ways to the checkbox as soon as it is created, so toggling either one flips the
     * other; its listener in init switches between the Add and Edit buttons.
     */
    internal val editModeProperty = SimpleBooleanProperty(false).apply {
        editModeCheckbox.selectedProperty().bindBidirectional(this)
    }
    
    /**
     * Chosen through the three type radio buttons; its listener in init shows the one input box
     * that matches.
     */
    internal val tabVariableType = SimpleObjectProperty<TabVariableType>()
    
    internal val btnDelete: Button by fxid()
    internal val btnEdit: Button by fxid()
    internal val btnAdd: Button by fxid()
    
    private val toggleTypeGroup = ToggleGroup()
    
    private val toggleVariable: RadioButton by fxid()
    private val toggleArray: RadioButton by fxid()
    private val togglePose: RadioButton by fxid()
    
    private val normalVBox: VBox by fxid()
    private val prefixNormal: Label by fxid()
    private val inputNameNormal: TextField by fxid()
    private val inputValueNormal: TextField by fxid()
    
    private val listVBox: VBox by fxid()
    private val prefixList: Label by fxid()
    private val inputNameList: TextField by fxid()
    private val inputValueList: TextField by fxid()
    
    private val poseVBox: VBox by fxid()
    private val prefixPose: Label by fxid()
    private val inputNamePose: TextField by fxid()
    
    private val toggleGroup = ToggleGroup()
    
    private val toggleTask: RadioButton by fxid()
    private val toggleJoint: RadioButton by fxid()
    
    private val taskCoordinate: ComboBox<String> by fxid()
    
    internal val accordion: Accordion by fxid()
    private val posePane: Parent by fxid()
    private val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    private val reset: Button by fxid()
    
    /**
     * Ends true whenever some pane is expanded and false when no pane is expanded; switching from
     * one pane to another first clears it and then sets it again. Selecting a pose row and
     * autoConfirm also set it, and it gates the Move To button.
     */
    internal val isMoveTo = SimpleBooleanProperty(false).apply{
        accordion.expandedPaneProperty().addListener { _, old, new ->
            if(old != null) this.value = false
            if(new != null) value = true
        }
    }
    
    private val label1: Label by fxid()
    private val label2: Label by fxid()
    private val label3: Label by fxid()
    private val label4: Label by fxid()
    private val label5: Label by fxid()
    private val label6: Label by fxid()
    
    /**
     * Values 1 to 3 use millimetre fields and 4 to 6 degree fields; the same fields hold joint
     * values.
     */
    private val pose1: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val pose5: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val pose6: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    
    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()

    /**
     * Editor state for the normal tab; its name and value are bound to the normal text fields in
     * init.
     */
    internal var model: VariableModel = VariableModel()
    /**
     * Editor state for the array tab, bound to the list text fields in init.
     */
    internal var modelList: VariableModel = VariableModel()
    /**
     * Editor state for the pose tab: type, name, six values, frame and solution space are bound to
     * the pose controls, and listeners attached in init react to their changes.
     */
    internal var pose: PoseModel = PoseModel(pose = PoseWithType())
    
    internal val listView : ListView<VariableItem> by fxid()
    
    /**
     * ListView custom cell (Variable, Pose)
     */
    private val listViewData : ObservableList<VariableItem> =
        requireNotNull(listView.items as ObservableList<VariableItem>)
    
    /**
     * Flat rows for all three kinds in the order normals, arrays, poses; rebuilt by
     * loadVariableModels and copied into listViewData.
     */
    internal val variablesTotalItem : MutableList<VariableItem> = mutableListOf()
    
    /**
     * One editable model per stored variable of each kind; autoConfirm turns these three lists
     * back into the maps below, so they hold what gets saved.
     */
    internal val variablesNormal : ObservableList<VariableModel> = FXCollections.observableArrayList()
    
    internal val variablesList : ObservableList<VariableModel> = FXCollections.observableArrayList()
    
    internal val variablesPose : ObservableList<PoseModel> = FXCollections.observableArrayList()
    
    /**
     * Read from the resource bundle; stripped from names loaded from the repository, added back
     * when flushing, shown in front of every name field and counted in the name length limit.
     */
    private val prefix : String = messages.getString("global_prefix")
    /**
     * Confirmed values keyed by unprefixed, trimmed name: plain variables here, arrays in
     * listVariables and poses in poses. getDataBaseRefresh fills them from the repository and
     * autoConfirm rebuilds them from the models.
     */
    internal val variables : MutableMap<String, String> = mutableMapOf()
    internal val listVariables : MutableMap<String, String> = mutableMapOf()
    internal val poses : MutableMap<String, PoseWithType> = mutableMapOf()
    
    private var annotation: String = ""
    
    /**
     * Cleared by autoConfirm; while it is true, selecting a pose row leaves isMoveTo false.
     */
    internal val isConfirm = SimpleBooleanProperty(false)
    
    /**
     * A name must start with a letter, underscore or dollar sign and continue with those or
     * digits: "count_1" matches, while "1count" and "my-var" do not. The prefix is not part of
     * what is matched.
     */
    private val regexp: Regex = Regex("^[a-zA-Z_$][a-zA-Z_$0-9]*\$")
    
    /**
     * Parsed with toInt while the view is built, so a non-numeric entry makes construction fail;
     * caps the length of a normal or array value.
     */
    private val limitVariableLength: Int = messages.getString("variable_length_limit").toInt()
    
    /**
     * Caps the length of the name with the prefix included.
     */
    private val limitNameLength: Int = messages.getString("name_length_limit").toInt()
    
    private val cockpit: CockpitController by inject()

    /**
     * The pose pane is the cockpit's one row: GetPose fires its Get Pose button, Back its reset.
     */
    private val basicCockpitRows = listOf(Pose(posePane, getPose, reset))

    /**
     * Kept in a single field so that the same function instance is passed to replaceListener and
     * later to removeListener; the handler's Boolean result is dropped.
     */
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = { msg -> onCockpitPose(msg) }

    /**
     * Opening wires the cockpit to this view and closing unwires it. Getting and resetting a pose
     * are only enabled while the expanded pane holds a PoseModel (moving to follows isMoveTo).
     */
    private var isOpened = SimpleBooleanProperty(false).apply {
        onChange {
            if (it) {
                // The expanded accordion pane carries its model as userData; only a PoseModel
                // counts as a selected pose.
                val hasSelectedPose = accordion.expandedPane?.userData is PoseModel

                getPose.isDisable = !hasSelectedPose
                reset.isDisable = !hasSelectedPose

                // Rows are reset before the listener is put back, so cockpit messages arriving
                // afterwards reach a handler that already holds the pose row.
                resetCockpitHandler()
                cockpit.replaceListener(cockpitPoseHandler)
            } else {
                // Closing unwires the cockpit, so nothing from this view stays attached.
                cockpit.removeListener(cockpitPoseHandler)
            }
        }
    }

    /**
     * Built once from robotInfo and reset with fresh rows each time the view opens.
     */
    private val cockpitHandler = CockpitDynamicPoseSetHandler(robotInfo)

    /**
     * Delegates unchanged to the base class.
     */
    override suspend fun onBeforeEnable(item: SystemVariables, enable: Boolean, isPopup: Boolean): Boolean {

        return super.onBeforeEnable(item, enable, isPopup)
    }

    /**
     * Also only delegates to the base class.
     */
    override suspend fun onEnable(item: SystemVariables, enable: Boolean, isPopup: Boolean): Boolean {
        return super.onEnable(item, enable, isPopup)
    }

    /**
     * Turning isOpened off removes the cockpit listener.
     */
    override fun onUndock() {
        super.onUndock()
        isOpened.value = false
    }

    /**
     * Turning isOpened on reattaches the cockpit; the open check and the data load then run in a
     * coroutine.
     */
    override fun onDock() {
        super.onDock()
        isOpened.value = true
        // launch does not wait, so the input clearing and the coordinate list set up below run
        // before the open check finishes.
        CoroutineScope(Dispatchers.Main).launch {
            // When the check reports the item as not opened, the maps, models and list are
            // reloaded from the repository; otherwise the opened-item state is cleared and the
            // main area goes back to the workcell manager view.
            if(!wciOpenStatusCheck()) {
                getDataBaseRefresh()
                loadVariableModels()
                updateListView(listViewData.toObservable())
            } else {
                robotInfo.opendWCI.clear()
                robotInfo.openedTask.value = null
                ui.replaceMainSub(MainView.genWorkcellManagerView() as MainSubView)
            }
        }

        // Clears every name and value field and resets the pose editor.
        initEnteredValues()

        // Each dock starts in add mode.
        editModeProperty.value = false
        // A fresh list holding the two fixed frames; user coordinates, if any, are appended
        // afterwards through fx, so BASE and WORLD come first.
        taskCoordinate.items = observableListOf("BASE","WORLD")
        fx {
            var list = Coordinate.getUserCoordinatesItems()
            if (list != null) {
                taskCoordinate.items.addAll(list)
            }
        }

    }

    /**
     * 각 텍스트필드들을 지운다.
     */
    private fun clearTextField() {
        inputNameNormal.clear()
        inputValueNormal.clear()
        inputNameList.clear()
        inputValueList.clear()
        inputNamePose.clear()
    }

    /**
     * Clears the pose values through resetPose, sets the frame to BASE and turns isMoveTo off.
     */
    internal fun initPose() {
        pose.resetPose()
        pose.taskCoordinate.value = "BASE"
        isMoveTo.value = false
    }

    private fun initEnteredValues() {
        clearTextField()
        initPose()
    }

    /**
     * Called with the row to select after a change. Pushes the maps into the models, refills
     * listViewData from variablesTotalItem, reselects and scrolls to index, then autoConfirm
     * copies the models back into the maps and writes them to the repository.
     */
    internal fun refreshAfterSave(index: Int, btnId: String) {
        // UI 반영용 로직
        updateVariableModels()
        listViewData.clear()
        listViewData.addAll(variablesTotalItem)
        updateListView(listViewData.toObservable())
        listView.selectionModel.select(index)
        setFocusandScroll(index)
        autoConfirm()
    }

    // Sends an edit request for the SystemVariables item and polls briefly for a reply;
    // returns true when the item is reported as already opened.
    internal suspend fun wciOpenStatusCheck(): Boolean {

        // Cleared before sending, so only a reply that arrives during the wait below can set it.
        robotInfo.WCIOpendIP.value = null

        var commandOrder = Order.WCI_EDIT_REQ
        val currSystemVariableClName = "SystemVariables"
        // Looks up the identifier of the SystemVariables item that goes into the request.
        var uuidV4 = io.engine.workCellManager.itemOne(currSystemVariableClName)
        // The request joins the order's ordinal, the client's key and the item id with '#'.
        var msg =
            "${commandOrder.ordinal}#${io.engine.client.auththenticationKey}#${uuidV4}"

        io.engine.client.sendMessagingAll(msg)

        // Five checks 50 ms apart give a reply about 250 ms to arrive; with no reply by then the
        // item counts as not opened.
        var retryCount = 5

        for (idx in 1..retryCount) {
            if(robotInfo.WCIOpendIP.value == null) {
                delay(50)
            } else {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_182"]) // open되어 있을때만 띄울 메시지
                // Reset after a hit so the next check starts from null.
                robotInfo.WCIOpendIP.value = null
                return true
            }
        }

        return false
    }

    private fun resetCockpitHandler() {
        // Copies the fixed pose row into a new list for the reset.
        val cockpitRows: MutableList<Pose> = ArrayList()
        cockpitRows.addAll(basicCockpitRows)
        // The handler is taken off the cockpit before it is reset with the cockpit's current type
        // and the rows.
        cockpit.removeListener(cockpitHandler)
        cockpitHandler.reset(cockpit.type, cockpitRows)
    }

    /**
     * Forwards each cockpit pose message to cockpitHandler and returns its result.
     */
    private fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        return cockpitHandler.handle(msg)
    }

    // The index runs on across normal, list and pose variables.
    private fun getInstallationVariables(): List<InstallationVariable> {
        // Each map becomes InstallationVariable records with their kind set; values are stored as
        // text.
        var index = 0
        val installationVariables = variables.map { (key, value) ->
            InstallationVariable(index++, key, VariableType.NORMAL, value)
        }
        val installationListVariables = listVariables.map { (key, value) ->
            InstallationVariable(index++, key, VariableType.LIST, value)
        }
        // Poses are stored as their JSON text through the shared gson instance.
        val installationPoseVariables = poses.map { (key, value) ->
            InstallationVariable(index++, key, VariableType.POSE, TypedJsonConverter.gson.toJson(value))
        }
        // The result lists normals, then poses, then arrays, so for two normals, one array and one
        // pose the indices come out as 0, 1, 3, 2.
        return installationVariables + installationPoseVariables + installationListVariables
    }

    /**
     * Writes every confirmed variable back to the repository in a single updateAll call.
     */
    private fun flushVariables() {
        logger.info(DATABASE.Update, "Upate InstallationVariableRepository.")
        val variables = getInstallationVariables()
        InstallationVariableRepository.updateAll(variables.map {
            // Each record gets the prefix put in front of its name just before the write, matching
            // removePrefix on load.
            it.apply {
                name = prefix + name
            }
        })
    }

    /**
     * Replaces the three maps with what the repository holds. removePrefix leaves a name unchanged
     * if it lacks the prefix, and a later row with the same stripped name overwrites an earlier
     * one.
     */
    private fun getDataBaseRefresh() {
        variables.clear()
        listVariables.clear()
        poses.clear()
        val repoVariables = InstallationVariableRepository.getVariables()
        repoVariables.forEach {
            when (it.type) {
                VariableType.NORMAL -> {
                    variables[it.name.removePrefix(prefix)] = it.variable
                }
                VariableType.LIST -> {
                    listVariables[it.name.removePrefix(prefix)] = it.variable
                }
                else -> {
                    poses[it.name.removePrefix(prefix)] = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
                }
            }
        }
    }

    /**
     * Rebuilds the models from the maps with isNew false, then the flat rows (normals as UNKNOWN,
     * arrays as LIST, poses as TASK or JOINT), and copies the rows into listViewData.
     */
    private fun loadVariableModels() {
        logger.info(UI.UserEvent, "loadVariableModels()")
        variablesNormal.clear()
        variablesList.clear()
        variablesPose.clear()
        variablesTotalItem.clear()
        variablesNormal.addAll(variables.map { VariableModel(it.key, it.value, false) })
        variablesList.addAll(listVariables.map { VariableModel(it.key, it.value, false) })
        variablesPose.addAll(poses.map { PoseModel(it.key, it.value, false) })
        variablesNormal.forEach {
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value,
                    dra.drcf.client.packet.VariableType.UNKNOWN, it.value.value))
        }
        variablesList.forEach {
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value,
                    dra.drcf.client.packet.VariableType.LIST, it.value.value))
        }
        variablesPose.forEach {
            var poseVariableType = dra.drcf.client.packet.VariableType.TASK
            var strPoseVariableType = "posx"
            if (it.type.value == PoseType.JOINT) {
                poseVariableType = dra.drcf.client.packet.VariableType.JOINT
                strPoseVariableType = "posj"
            }
            // A task pose with values 10.0, 20.0, 30.0, 0.0, 90.0, 0.0 becomes "posx(10.0, 20.0,
            // 30.0, 0.0, 90.0, 0.0)"; itemSelectedUpdate parses this same text back into six
            // numbers.
            val value = "$strPoseVariableType(${it.pose1.value}, ${it.pose2.value}, ${it.pose3.value}, ${it.pose4.value}, ${it.pose5.value}, ${it.pose6.value})"
            variablesTotalItem.add(VariableItem("", nodeVariableType,
                    it.name.value,
                    poseVariableType,
                    value))
        }
        listViewData.clear()
        listViewData.addAll(variablesTotalItem)
    }

    /**
     * Copies map values into the existing models by name; models with no matching key keep their
     * values, and no models are added or removed.
     */
    private fun updateVariableModels() {
        logger.info(UI.UserEvent, "updateVariableModels()")
        variablesNormal.forEach {
            variables[it.name.value]?.let {value -> it.value.set(value) }
        }
        variablesList.forEach {
            listVariables[it.name.value]?.let {value -> it.value.set(value) }
        }
        variablesPose.forEach {
            poses[it.name.value]?.let { pwt -> it.updatePose(pwt) }
        }
    }

    /**
     * Installs itemList as the ListView's items and shows each row as "name = value", for example
     * "speed = 100".
     */
    private fun updateListView(itemList: ObservableList<VariableItem>) {
        logger.info(UI.UserEvent, "updateListView()")
        with(listView) {
            items.clear()
            items = itemList
            cellFormat {
                text = "${it.name} = ${it.value}"
            }
        }
    }

    /**
     * Loads a selected row into the editor for its kind and switches the tab to match; a row of
     * any other type changes nothing.
     */
    private fun itemSelectedUpdate(item: VariableItem) {
        val type = item.type
        val name = item.name
        val value = item.value
        if (type == dra.drcf.client.packet.VariableType.UNKNOWN) {
            tabVariableType.value = TabVariableType.NORMAL
            model.name.value = name
            model.value.value = value
        }
        if (type == dra.drcf.client.packet.VariableType.LIST) {
            tabVariableType.value = TabVariableType.LIST
            modelList.name.value = name
            modelList.value.value = value
        }
        if (type == dra.drcf.client.packet.VariableType.TASK || type == dra.drcf.client.packet.VariableType.JOINT) {
            tabVariableType.value = TabVariableType.POSE
            // Set before the six values because the type listener in init resets the pose on every
            // change; setting it afterwards would clear the values just loaded.
            pose.type.value = if (type == dra.drcf.client.packet.VariableType.TASK) PoseType.TASK else PoseType.JOINT
            pose.name.value = name
            // Strip the leading "posx(" / "posj(" and the closing parenthesis.
            val poseValues = value.substring(5, value.length - 1)
            val poseValuesList = poseValues.split(",").map { it.trim().toDouble() }
            pose.pose1.value = poseValuesList[0]
            pose.pose2.value = poseValuesList[1]
            pose.pose3.value = poseValuesList[2]
            pose.pose4.value = poseValuesList[3]
            pose.pose5.value = poseValuesList[4]
            pose.pose6.value = poseValuesList[5]

            // Frame and solution space are not part of the row text, so they are taken from the
            // confirmed pose of the same name.
            variablesPose.forEach {
                if (it.name.value == name) {
                    pose.taskCoordinate.value = poses[it.name.value]?.taskCoordinate
                    pose.solutionSpace.value = poses[it.name.value]?.solutionSpace
                }
            }
            // Move To is offered for the loaded pose unless isConfirm is set.
            isMoveTo.value = !isConfirm.value
        }
    }

    // Checks the name and value of a new variable; on the first problem found a warning
    // is shown and false is returned.
    internal fun validateAddMode(
        name: String?,
        value: String?
    ): Boolean {
        // Checks run in order, and the first failing one decides the message: blank name, name
        // pattern, keyword check on the prefixed name, prefixed length, duplicate name, then the
        // checks for the current tab.
        val message = when {
            name.isNullOrBlank() -> template["MSG_PROG_VAL_033"]
            !regexp.matches(name) -> template["MSG_COM_CFM_028"]
            else -> {
                val namesWithPrefix = "${prefix}${name}"

                when {
                    !Keyword.validate(namesWithPrefix) -> template["MSG_COM_VAL_056"]
                    namesWithPrefix.length > limitNameLength -> template["MSG_WORKCELL_VAL_192"]
                    // Row names carry no prefix, so the bare name is compared; a name already used
                    // by a variable of any kind is rejected.
                    variablesTotalItem.firstOrNull { it.name == name } != null -> template["MSG_PROG_VAL_062", namesWithPrefix]
                    else -> {
                        when (tabVariableType.value) {
                            // Only normal and array values are checked for blank text and length;
                            // value is not looked at on the pose tab.
                            TabVariableType.NORMAL, TabVariableType.LIST -> when {
                                value.isNullOrBlank() -> template["MSG_PROG_VAL_034"]
                                value.length > limitVariableLength -> template["MSG_TASKBUILDER_VAL_056", limitVariableLength.toString()]
                                else -> null
                            }
                            else -> {
                                when {
                                    // On the pose tab the pose must first pass validEmpty. A joint
                                    // pose is then checked against the joint limits of the current
                                    // robot model as absolute positions, while a task pose passes
                                    // with no further check.
                                    !pose.toPose().validEmpty() -> template["MSG_PROG_VAL_051"]
                                    pose.type.value == PoseType.JOINT -> {
                                        val valid = validateJointLimit(
                                            SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value),
                                            pose.toPose(),
                                            Position.ABSOLUTE
                                        )

                                        if (valid.hasFailures) {
                                            val messages = valid.failures.joinToString(", ") { it.toString() }
                                            template["MSG_COM_ERR_009", messages]
                                        } else {
                                            null
                                        }
                                    }
                                    else -> null
                                }
                            }
                        }
                    }
                }
            }
        }

        // The popup is posted through fx and false is returned without waiting for it; no message
        // means true.
        return message?.let {
            fx { popupView.warningMessage(it) }
            false
        } ?: true
    }

  /**
   * Template keys used by validateEditMode.
   */
  companion object {
    const val MSG_PROG_VAL_033 = "MSG_PROG_VAL_033"
    const val MSG_COM_CFM_028 = "MSG_COM_CFM_028"
    const val MSG_COM_VAL_056 = "MSG_COM_VAL_056"
    const val MSG_WORKCELL_VAL_192 = "MSG_WORKCELL_VAL_192"
    const val MSG_PROG_VAL_034 = "MSG_PROG_VAL_034"
    const val MSG_TASKBUILDER_VAL_056 = "MSG_TASKBUILDER_VAL_056"
    const val MSG_COM_ERR_009 = "MSG_COM_ERR_009"
    const val MSG_PROG_VAL_051 = "MSG_PROG_VAL_051"
  }

  /**
   * Validate variables name and value in edit mode
   *
   * @param name name
   * @param value value
   * @return true when variable name and value are valid
   */
  fun validateEditMode(name: String?, value: String?): Boolean {
    // Runs the same checks as validateAddMode except the duplicate-name check. Because when stops
    // at the first matching branch, on the pose tab the pose checks replace the value checks, and
    // a pose that passes them ends in true.
    when {
      name.isNullOrBlank() -> {
        fx { popupView.warningMessage(template.get(MSG_PROG_VAL_033)) } // Name is blank
        return false
      }
      !regexp.matches(name) -> {
        fx { popupView.warningMessage(template.get(MSG_COM_CFM_028)) }
        return false
      }
      !Keyword.validate(prefix + name) -> {
        fx { popupView.warningMessage(template.get(MSG_COM_VAL_056)) } // Name is a reserved keyword
        return false
      }
      (prefix + name).length > limitNameLength -> {
        fx { popupView.warningMessage(template.get(MSG_WORKCELL_VAL_192)) } // Name too long
        return false
      }
      // Any tab value other than NORMAL and LIST, null included, takes this pose branch.
      tabVariableType.value != TabVariableType.NORMAL &&
          tabVariableType.value != TabVariableType.LIST -> {
        if (!pose.toPose().validEmpty()) {
          fx { popupView.warningMessage(template.get(MSG_PROG_VAL_051)) } // Pose data check
          return false
        }
        if (pose.type.value == PoseType.JOINT) {
          val configs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
          val valid = validateJointLimit(configs, pose.toPose(), Position.ABSOLUTE)
          if (valid.hasFailures) {
            // Each failing axis contributes its name.
            val messages = valid.failures.joinToString(", ") { it.obj }
            fx { popupView.warningMessage(template.get(MSG_COM_ERR_009, messages)) } // Joint out of limits
            return false
          }
        }
      }
      value.isNullOrBlank() -> {
        fx { popupView.warningMessage(template.get(MSG_PROG_VAL_034)) } // Value is blank
        return false
      }
      value.length > limitVariableLength -> {
        fx {
          popupView.warningMessage(template.get(MSG_TASKBUILDER_VAL_056, limitVariableLength.toString()))
        } // Value too long
        return false
      }
    }
    return true
  }

    // Copies the edited variables and poses into the confirmed maps and marks them as no longer new.
    private fun autoConfirm() {
        // Cleared first, so later pose selections offer Move To again.
        isConfirm.value = false
        variables.clear()
        variablesNormal.forEach {
            it.isNew.value = false
            // Keys and values are trimmed, so a model named " speed " with value " 100 " is stored
            // as speed = 100.
            variables[it.name.value.trim()] = it.value.value.trim()
        }
        listVariables.clear()
        variablesList.forEach {
            it.isNew.value = false
            listVariables[it.name.value.trim()] = it.value.value.trim()
        }
        poses.clear()
        variablesPose.forEach {
            it.isNew.value = false
            // The cast to PoseType fails if a pose model has no type.
            val pwt = PoseWithType(it.type.value as PoseType, it.pose1.value, it.pose2.value, it.pose3.value, it.pose4.value, it.pose5.value, it.pose6.value, it.solutionSpace.value, it.taskCoordinate.value)
            poses[it.name.value.trim()] = pwt
            // The confirmed pose becomes the model's reference copy, and Move To is turned on for
            // every pose.
            it.oriPose = pwt.clone()
            it.isMoveTo.value = true
        }
        // The whole rebuilt set is written to the repository.
        flushVariables()
    }

    /**
     * Moves focus to the row and scrolls so that it is visible.
     */
    private fun setFocusandScroll(listViewIndex: Int) {
        listView.focusModel.focus(listViewIndex)
        listView.scrollTo(listViewIndex)
    }

    /**
     * Runs at construction: loads the repository once, then wires listeners and bindings; onDock
     * loads again on each open.
     */
    init {
        getDataBaseRefresh()
        loadVariableModels()

        listView.selectionModel.selectedItemProperty().onChange { selectedItem ->
            if (selectedItem != null) {
                // Selection only loads the editor in edit mode; in add mode, clicking a row leaves
                // the input fields alone.
                when (editModeProperty.value) {
                    true -> itemSelectedUpdate(selectedItem as VariableItem)
                    else -> {}
                }
            }
        }

        // PoseProperty listener
        pose.name.onChange(MoveToUpdater(this))
        // A MoveToUpdater is attached to the pose name above, and a separate PoseMoveListener to
        // each of these eight properties.
        listOf(pose.pose1,
            pose.pose2,
            pose.pose3,
            pose.pose4,
            pose.pose5,
            pose.pose6,
            pose.solutionSpace,
            pose.taskCoordinate
        ).forEach {
            it.onChange(PoseMoveListener(this@SystemVariablesView))
        }

        // Pose Type Manager
        pose.type.onChange {
            // Any change of pose type clears the pose values; switching to JOINT also forces the
            // BASE frame, since the frame combo is only enabled for task poses.
            pose.resetPose()
            if (it != null && it == PoseType.JOINT) {
                pose.taskCoordinate.value = "BASE"
            }
        }
        // A PoseTypeListener is attached to the frame property as well.
        pose.taskCoordinate.addListener(PoseTypeListener(this))

        updateListView(listViewData.toObservable())
        editModeCheckbox.bind(editModeProperty)
        // Both buttons are hidden first and one is shown again, so Add and Edit are never visible
        // together.
        editModeProperty.onChange {
            btnEdit.hide()
            btnAdd.hide()

            if (editModeProperty.value == true) {
                btnEdit.show()
                val listViewIndex = listView.selectionModel.selectedIndex
                // With no selection the first row is selected; because edit mode is already on,
                // the selection listener loads that row into the editor.
                if (listViewIndex == -1) {
                    listView.selectionModel.select(0)
                    setFocusandScroll(0)
                }
                else {
                    listView.selectionModel.select(listViewIndex)
                    // Reselecting the same row fires no selection change, so the editor is loaded
                    // here directly.
                    itemSelectedUpdate(listView.selectionModel.selectedItemProperty().get() as VariableItem)
                    setFocusandScroll(listViewIndex)
                }
            }
            else if (editModeProperty.value == false) {
                // When edit mode ends, a task frame that is not among the combo items falls back
                // to BASE.
                if (tabVariableType.value == TabVariableType.POSE && toggleTask.isSelected) {
                    if (!taskCoordinate.items.contains(pose.taskCoordinate.value)) {
                        pose.taskCoordinate.value = "BASE"
                    }
                }
                btnAdd.show()
            }
        }

        //Variable type
        toggleTypeGroup.apply {
            val group = this
            // Each radio button carries its TabVariableType value and the group is bound to
            // tabVariableType; all three are disabled in edit mode, so the kind of an existing
            // variable cannot be switched.
            toggleVariable.apply {
                disableWhen(editModeProperty)
                setValue(TabVariableType.NORMAL)
                toggleGroup = group
            }
            toggleArray.apply {
                disableWhen(editModeProperty)
                setValue(TabVariableType.LIST)
                toggleGroup = group
            }
            togglePose.apply {
                disableWhen(editModeProperty)
                setValue(TabVariableType.POSE)
                toggleGroup = group
            }
            bind(tabVariableType)
        }
        tabVariableType.onChange {
            normalVBox.hide()
            listVBox.hide()
            poseVBox.hide()
            // One input box is shown for a non-null tab; with null, all three stay hidden.
            if (tabVariableType.value == TabVariableType.NORMAL) normalVBox.show()
            else if (tabVariableType.value == TabVariableType.LIST) listVBox.show()
            else if (tabVariableType.value == TabVariableType.POSE) poseVBox.show()
        }

        // Pose Type
        toggleGroup.apply {
            val group = this
            // The task and joint buttons are tied to pose.type in the same way and are also locked
            // in edit mode.
            toggleTask.apply {
                disableWhen(editModeProperty)
                setValue(PoseType.TASK)
                toggleGroup = group
            }
            toggleJoint.apply {
                disableWhen(editModeProperty)
                setValue(PoseType.JOINT)
                toggleGroup = group
            }
            bind(pose.type)
        }

        // The frame combo is enabled only for task poses and edits pose.taskCoordinate through
        // CoordinateConverter.
        taskCoordinate.apply {
            enableWhen(pose.type.isEqualTo(PoseType.TASK))
            converter = CoordinateConverter
            bind(pose.taskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
        }

        getPose.apply {
            touchArm()
            actionFx { loadPoseFromRobot(it) }
        }

        // Hold-to-run: motion starts on press and is stopped on release or when the pointer leaves
        // the button.
        moveTo.apply {
            enableWhen(isMoveTo)

            // Touch events on the button go to SystemVariablesViewTouchHandler.
            addEventFilter(TouchEvent.ANY, SystemVariablesViewTouchHandler<TouchEvent>(moveTo))

            setOnMousePressed {
                // Only active with mouse event
                if (!it.isSynthesized) {
                    // The six values are cast to Double, so an empty value fails the cast; they
                    // are sent as floats.
                    val value = listOf(
                        pose.pose1.value as Double,
                        pose.pose2.value as Double,
                        pose.pose3.value as Double,
                        pose.pose4.value as Double,
                        pose.pose5.value as Double,
                        pose.pose6.value as Double
                    ).toFloatListFromDoubleList()
                    // Joint poses move with moveJ; task poses use moveL in the chosen frame, which
                    // must not be null here.
                    when (pose.type.value) {
                        PoseType.JOINT -> motionController.moveJ(value)
                        PoseType.TASK -> motionController.moveL(value, pose.taskCoordinate.value!!.toCoordinateType())
                        else -> throw UnsupportedOperationException("Undefined Condition")
                    }
                    // The heartbeat starts only after the move command has been sent.
                    heartBeatTransition.update(HoldToRun.Msg.Start)
                }
            }

            // Release and exit both stop the heartbeat and slow-stop the robot, also after a
            // synthesized press that started nothing.
            setOnMouseReleased {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
            setOnMouseExited {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
        }

        reset.apply {
            touchArm()
            actionFx { reinitPose(it) }
        }

        // Pose Type
        label1.bind(pose.type.stringBinding {
            // Axis labels follow the pose type: fixed X, Y and Z plus three resource texts for
            // task poses, and six resource texts for joint poses; a null type throws from the !!
            // operator.
            when (it!!) {
                PoseType.TASK -> "X"
                PoseType.JOINT -> messages["W_TP_00356_01"]
            }
        })
        label2.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> "Y"
                PoseType.JOINT -> messages["W_TP_00357_01"]
            }
        })
        label3.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> "Z"
                PoseType.JOINT -> messages["W_TP_00358_01"]
            }
        })
        label4.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> messages["W_TP_00014_01"]
                PoseType.JOINT -> messages["W_TP_00359_01"]
            }
        })
        label5.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> messages["W_TP_00078_01"]
                PoseType.JOINT -> messages["W_TP_00360_01"]
            }
        })
        label6.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> messages["W_TP_00095_01"]
                PoseType.JOINT -> messages["W_TP_00361_01"]
            }
        })
        // Each unit field is bound to one pose value and given applyDecimalPlaceField.
        pose1.apply {
            bind(pose.pose1)
            applyDecimalPlaceField()
        }
        pose2.apply {
            bind(pose.pose2)
            applyDecimalPlaceField()
        }
        pose3.apply {
            bind(pose.pose3)
            applyDecimalPlaceField()
        }
        pose4.apply {
            bind(pose.pose4)
            applyDecimalPlaceField()
        }
        pose5.apply {
            bind(pose.pose5)
            applyDecimalPlaceField()
        }
        pose6.apply {
            bind(pose.pose6)
            applyDecimalPlaceField()
        }
        // The first three units switch between the Millimeter symbol and a resource text with the
        // type; the last three always show that same resource text.
        unit1.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> Millimeter.symbol
                PoseType.JOINT -> messages["W_TP_01043_01"]
            }
        })
        unit2.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> Millimeter.symbol
                PoseType.JOINT -> messages["W_TP_01043_01"]
            }
        })
        unit3.bind(pose.type.stringBinding {
            when (it!!) {
                PoseType.TASK -> Millimeter.symbol
                PoseType.JOINT -> messages["W_TP_01043_01"]
            }
        })
        unit4.text = messages["W_TP_01043_01"]
        unit5.text = messages["W_TP_01043_01"]
        unit6.text = messages["W_TP_01043_01"]

        // Name fields bind to their models and get applyVariableNameField with the prefix; the
        // value fields bind directly.
        inputNamePose.apply {
            bind(pose.name)
            applyVariableNameField(prefix)
        }
        inputNameNormal.apply {
            bind(model.name)
            applyVariableNameField(prefix)
        }
        inputValueNormal.bind(model.value)
        inputNameList.apply {
            bind(modelList.name)
            applyVariableNameField(prefix)
        }
        inputValueList.bind(modelList.value)

        // The prefix is shown in front of each name field, matching what is added on save.
        prefixNormal.text = prefix
        prefixList.text = prefix
        prefixPose.text = prefix

        btnAdd.apply {
            // Selects and shows the first row while the button is being set up.
            listView.selectionModel.select(0)
            setFocusandScroll(0)
            touchArm()
            actionFx { addVariable(it) }
        }
        btnDelete.apply {
            touchArm()
            // A new delete action is built on each press and invoked with the event.
            actionFx { SystemVariablesViewDeleteAction(this@SystemVariablesView)(it) }
        }
        btnEdit.apply {
            touchArm()
            actionFx { onEditAction(it) }
        }

        // Same wiring as opening: fresh rows for the handler, then the pose listener attached.
        resetCockpitHandler()
        cockpit.replaceListener(cockpitPoseHandler)
    }

    /** Shows [message] (what the caller reports, as text) in a warning popup. */
    suspend fun showAlert(message: Any) = popupView.warningMessage(message.toString())
}

/** Binds a pose field to a pose value that may be empty (the field is then blank). */
@Suppress("UNCHECKED_CAST")
private infix fun UnitField<*, *>.bind(property: Property<Double?>) = bind(property as Property<Double>)
