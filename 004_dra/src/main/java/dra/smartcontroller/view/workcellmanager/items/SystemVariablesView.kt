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
        ARRAY,
        POSE
    }
    
    internal enum class VarTypeName(val value: String)
    {
        VARIABLE("global_variables"),
        POSE("global_pose"),
        LIST("global_arrays");
    }
    
    override val root: Parent by fxml2("/fxml/workcellmanager/item/systemVariableView.fxml")
    
    val nodeVariableType = ""
    
    val robotInfo: RobotInfoController by observe(nodeVariableType)
    
    val io: IoController by observe()
    
    private val heartBeatTransition: HoldToRun by observe()
    
    private val motionController: MotionController by observe()
    
    val loading: LoadingView  by observe()
    
    val popupView: PopupView by observe()
    
    private val ui: UiController by observe()
    
    private val editModeCheckbox: CheckBox by fxid()
    
    /**
     * The checkbox and this property are bound both ways, so setting either one updates the other.
     */
    internal val editModeProperty = SimpleBooleanProperty(false).apply {
        editModeCheckbox.selectedProperty().bindBidirectional(this)
    }
    
    /**
     * Leaving POSE for NORMAL or ARRAY clears the inputs, but switching between NORMAL and ARRAY
     * keeps them. A radio button is only selected when it is not already selected, so setting the
     * tab from a toggle does not select it a second time.
     */
    internal val tabVariableType = SimpleObjectProperty<TabVariableType>().apply {
        addListener { _, old, new ->
            when (new) {
                TabVariableType.NORMAL -> {
                    if (old == TabVariableType.POSE) cleanInput()
                    if (toggleVariable.isSelected.not()) toggleVariable.isSelected = true
                }
                TabVariableType.ARRAY -> {
                    if (old == TabVariableType.POSE) cleanInput()
                    if (toggleArray.isSelected.not()) toggleArray.isSelected = true
                }
                TabVariableType.POSE -> {
                    if (togglePose.isSelected.not()) togglePose.isSelected = true
                }
            }
        }
    }
    
    private val btnDelete: Button by fxid()
    private val btnEdit: Button by fxid()
    private val btnAdd: Button by fxid()
    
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
    
    private val accordion: Accordion by fxid()
    private val posePane: Parent by fxid()
    private val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    private val reset: Button by fxid()
    
    /**
     * Goes true when an accordion pane expands and false when one collapses. The old pane is
     * checked before the new one, so switching straight from one pane to another ends with the
     * value true.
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
    
    private val pose1: UnitField by fxid()
    private val pose2: UnitField by fxid()
    private val pose3: UnitField by fxid()
    private val pose4: UnitField by fxid()
    private val pose5: UnitField by fxid()
    private val pose6: UnitField by fxid()
    
    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()

    private var model: VariableModel = VariableModel()
    internal var modelList: VariableModel = VariableModel()
    private var pose: PoseModel = PoseModel()
    
    private val listView : ListView<*> by fxid()
    
    /**
     * ListView custom cell (Variable, Pose)
     */
    private val listViewData : ObservableList<VariableItem> =
        requireNotNull(listView.items as ObservableList<VariableItem>)
    
    internal val variablesTotalItem : List<VariableItem> = mutableListOf()
    
    internal val variablesNormal : ObservableList<VariableModel> = FXCollections.observableArrayList()
    
    internal val variablesList : ObservableList<VariableModel> = FXCollections.observableArrayList()
    
    internal val variablesPose : ObservableList<PoseModel> = FXCollections.observableArrayList()
    
    private val prefix : String = resources.getString("global_prefix")
    private val variables : Map<String, String> = mutableMapOf()
    private val listVariables : Map<String, String> = mutableMapOf()
    private val poses : Map<String, PoseWithType> = mutableMapOf()
    
    private var annotation: String = ""
    
    internal val isConfirm = SimpleBooleanProperty(false)
    
    /**
     * Accepts an identifier that starts with a letter, '_' or '$' and goes on with letters,
     * digits, '_' or '$'. For example, "var_1" matches and "1var" does not.
     */
    private val regexp: Regex = Regex("^[a-zA-Z_$][a-zA-Z_$0-9]*\$")
    
    /**
     * Throws NumberFormatException if the resource is not an integer. The same applies to the name
     * limit below.
     */
    private val limitVariableLength: Int = resources.getString("variable_length_limit").toInt()
    
    private val limitNameLength: Int = resources.getString("name_length_limit").toInt()
    
    private val cockpit: CockpitController by observe()

    /**
     * Six rows in fixed order: rows 1 to 3 use mm and rows 4 to 6 use degrees. Each row converts
     * the shown value back with the matching inverse.
     */
    private val basicCockpitRows =
        listOf(
            Pose(
                label = label1,
                unitField = pose1,
                unitLabel = unit1,
                unitFormatter = { it.mm },
                inverseUnit = { it.fromMm }
            ),
            Pose(
                label = label2,
                unitField = pose2,
                unitLabel = unit2,
                unitFormatter = { it.mm },
                inverseUnit = { it.fromMm }
            ),
            Pose(
                label = label3,
                unitField = pose3,
                unitLabel = unit3,
                unitFormatter = { it.mm },
                inverseUnit = { it.fromMm }
            ),
            Pose(
                label = label4,
                unitField = pose4,
                unitLabel = unit4,
                unitFormatter = { it.deg },
                inverseUnit = { it.fromDeg }
            ),
            Pose(
                label = label5,
                unitField = pose5,
                unitLabel = unit5,
                unitFormatter = { it.deg },
                inverseUnit = { it.fromDeg }
            ),
            Pose(
                label = label6,
                unitField = pose6,
                unitLabel = unit6,
                unitFormatter = { it.deg },
                inverseUnit = { it.fromDeg }
            )
        )

    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = { msg ->
        when (msg) {
            is CockpitPoseMsg.JointPose -> {
                // A joint pose hides the pose box and selects the joint toggle. A task pose shows
                // it again.
                poseVBox.addClass(CSS.HIDE)
                toggleJoint.isSelected = true
                taskCoordinate.value = localizeString("${variables["pose_type_joint"]}")
            }

            is CockpitPoseMsg.TaskPose -> {
                poseVBox.removeClass(CSS.HIDE)

                toggleTask.isSelected = true
                taskCoordinate.value = localizeString("${variables["pose_type_task"]}_${msg.value.axisType}")

                // Falls back to the BASE coordinate when the lookup for the message's axis type
                // gives no value.
                if (taskCoordinate.value == null) {
                    taskCoordinate.value = localizeString("${variables["pose_type_task"]}_${CoordinateType.BASE}")
                }
            }
        }
    }

    /**
     * Opening wires the cockpit to this view and closing unwires it. Getting, moving to and
     * resetting a pose are only enabled while the expanded pane holds a PoseModel.
     */
    private var isOpened = SimpleBooleanProperty(false).apply {
        onChange {
            if (it) {
                val hasSelectedPose = accordion.expandedPane?.userData is PoseModel
                val hasEditablePoseMeaning = (listView.selectionModel.selectedItem as? VariableItem)?.type == VarType.POSE

                getPose.isDisable = !hasSelectedPose
                moveTo.isDisable = !hasSelectedPose
                reset.isDisable = !hasSelectedPose

                basicCockpitRows.forEach { it.withStudio(cockpit) }
                cockpit.addOnTimeout(
                    PoseChannel.Action.CLEAR_TOTAL_POSES,
                    Taps(listViewData.map { CockpitPoseMsg(it.value) })
                )

                cockpit.addOnMoving(PoseChannel.Direction.TASK, taskCoordinate)
                cockpit.addOnMoving(PoseChannel.Direction.JOINT, taskCoordinate)

                cockpit.addOnMoving(hasEditablePoseMeaning)

                // Cockpit value changes are only handled when the selected list item is a pose.
                if (hasEditablePoseMeaning) {
                    cockpit.valueProperty.onChange { handleCockpitPoseChannel(it) }
                }

                reloadCockpitPoseData()

                // After the data reloads, the cockpit starts as unmoved and in joint pose type.
                cockpit.currentPoseStatusProperty.value = PoseStatus.UNMOVED
                cockpit.currentPoseTypeProperty.value = PoseWithType.JOINT
            } else {
                // Closing removes the rows, clears all cockpit listeners, turns moving off and
                // drops the current poses, so nothing from this view stays attached.
                basicCockpitRows.forEach { it.removeStudio(cockpit) }
                cockpit.clearListeners()
                cockpit.addOnMoving(false)
                cockpit.clearCurrentPoses()
            }
        }
    }
    
    private val cockpitHandler : CockpitDynamicPoseSetHandler =
        object : CockpitDynamicPoseSetHandler(robotInfo) {

            // Reads the source value of the row at this index. An index outside 0 to 5 throws
            // IndexOutOfBoundsException.
            val valueProperties: (Int) -> Double = { value: Int ->
                basicCockpitRows[value].unitField.sourceProperty.value
            }

            // Lines 0 to 5 map to pose1 to pose6, in the same order as basicCockpitRows. Any other
            // line throws IllegalStateException.
            val rowMapper = { rowName: String, line: Int ->
                when (line) {
                    0 -> Param(rowName, pose1)
                    1 -> Param(rowName, pose2)
                    2 -> Param(rowName, pose3)
                    3 -> Param(rowName, pose4)
                    4 -> Param(rowName, pose5)
                    5 -> Param(rowName, pose6)
                    else -> error("undefined initialized line")
                }
            }
            
            // The base setup runs first, then every joint row is set to not moving and routes
            // cockpit value changes to handleCockpitPoseChannel.
            override fun addOnMoving(selectedTypeProperty: ObjectProperty<*>) {
                super.addOnMoving(selectedTypeProperty)
                eachRow { joint, _ ->
                    joint.cockpitController {
                        setOnMoving(false)
                        onStartDynamicMode { }
                        
                        cockpit.valueProperty.onChange {
                            handleCockpitPoseChannel(it)
                        }
                    }
                }
            }
        }
}
