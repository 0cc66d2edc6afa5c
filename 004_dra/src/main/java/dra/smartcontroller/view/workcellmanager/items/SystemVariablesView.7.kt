package dra.smartcontroller.view.workcellmanager.items

import dra.common.Regexp
import dra.common.combobox.applySidePopup
import dra.common.toFloatListFromDoubleList
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MotionController
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.VariableItem
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.node.PoseType
import dra.node.common.applyVariableNameField
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.get
import tornadofx.hide
import tornadofx.inject
import tornadofx.onChange
import tornadofx.show
import tornadofx.stringBinding
import tornadofx.toObservable

class SystemVariablesView : BaseWorkcellItemView<SystemVariables>() {

    private val robotInfo by inject<RobotInfo>()
    private val io by inject<IO>()
    private val heartBeatTransition by inject<HeartBeatTransition>()
    private val motionController by inject<MotionController>()
    private val loading by inject<Loading>()
    private val popupView by inject<PopupView>()
    private val ui by inject<UI>()

    // region UI References and Properties
    // Edit mode checkbox
    private val editModeCheckbox: CheckBox by fxid()
    private val editModeProperty = SimpleBooleanProperty(false)

    // Tab Variable type
    private val tabVariableType = SimpleObjectProperty<TabVariableType>(TabVariableType.POSE)

    // Buttons
    private val btnDelete: Button by fxid()
    private val btnEdit: Button by fxid()
    private val btnAdd: Button by fxid()

    // Radio buttons for variable type
    private val toggleTypeGroup = ToggleGroup()
    private val toggleVariable: RadioButton by fxid()
    private val toggleArray: RadioButton by fxid()
    private val togglePose: RadioButton by fxid()

    // Normal variable UI elements
    private val normalVBox: VBox by fxid()
    private val prefixNormal: Label by fxid()
    private val inputNameNormal: TextField by fxid()
    private val inputValueNormal: TextField by fxid()

    // List variable UI elements
    private val listVBox: VBox by fxid()
    private val prefixList: Label by fxid()
    private val inputNameList: TextField by fxid()
    private val inputValueList: TextField by fxid()

    // Pose variable UI elements
    private val poseVBox: VBox by fxid()
    private val prefixPose: Label by fxid()
    private val inputNamePose: TextField by fxid()
    private val toggleGroup = ToggleGroup()
    private val toggleTask: RadioButton by fxid()
    private val toggleJoint: RadioButton by fxid()
    private val taskCoordinate: ComboBox<String> by fxid()
    private val accordion: Accordion by fxid()
    private val posePane: Pane by fxid()
    private val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    private val reset: Button by fxid()
    private val isMoveTo = SimpleBooleanProperty(false)

    // Pose coordinate labels
    private val label1: Label by fxid()
    private val label2: Label by fxid()
    private val label3: Label by fxid()
    private val label4: Label by fxid()
    private val label5: Label by fxid()
    private val label6: Label by fxid()

    // Pose input fields
    private val pose1: UnitField by fxidUnitTextField(Millimeter)
    private val pose2: UnitField by fxidUnitTextField(Millimeter)
    private val pose3: UnitField by fxidUnitTextField(Millimeter)
    private val pose4: UnitField by fxidUnitTextField(Degree)
    private val pose5: UnitField by fxidUnitTextField(Degree)
    private val pose6: UnitField by fxidUnitTextField(Degree)

    // Unit labels
    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()
    // endregion

    // region Data Models and Variables
    // Bindings
    var model = VariableModel()
    private var modelList = VariableModel()
    var pose = PoseModel(
        type = PoseWithType(PoseType.TASK).apply {
            setTaskCoordinate("BASE")
        }
    )

    // Lists and collections
    private val listView: ListView<VariableItem> by fxid()
    private val listViewData: ObservableList<VariableItem> =
        FXCollections.observableArrayList()

    private val variablesTotalItem: MutableList<VariableItem> = mutableListOf()
    private val variablesNormal: ObservableList<VariableModel> = mutableListOf<VariableModel>().asObservable()
    private val variablesList: ObservableList<VariableModel> = mutableListOf<VariableModel>().asObservable()
    private val variablesPose: ObservableList<PoseModel> = mutableListOf<PoseModel>().asObservable()

    // Variable collections
    val prefix = "System_"
    val variables: MutableMap<String, String> = mutableMapOf()
    val listVariables: MutableMap<String, String> = mutableMapOf()
    val poses = mutableMapOf<String, PoseWithType>()
    var annotation = ""
    // endregion

    // region Confirm Dialog Data
    private val isConfirm = SimpleBooleanProperty(false)

    // region Validation Constants
    val regexp = Regexp.PREFIX_VARIABLE_NAME
    private val limitVariableLength = InstallationVariableRepository.variableMaxLength
    private val limitNameLength = InstallationVariableRepository.nameMaxLength
    // endregion

    // region Motion Handlers
    private val cockpit by inject<Cockpit>()
    private val basicCockpitRows = listOf(CockpitDynamicPoseSetHandler.Row.Pose(posePane, getPose, reset))
    /**
     * The handler is held in a field so that the same function instance is passed to the cockpit
     * each time, rather than a new method reference on every call.
     */
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = this::onCockpitPose
    // cockpit dynamic poseSet panel
    private val cockpitHandler = CockpitDynamicPoseSetHandler()

    var isOpened = SimpleBooleanProperty(false)

    init {
        getDataBaseRefresh()
        loadVariableModels()

        // A cleared selection yields null and is ignored. Outside edit mode, selecting a row does
        // not load it into the form.
        listView.selectionModel.selectedItemProperty().onChange { selectedItem ->
            if (selectedItem != null) {
                when (editModeProperty.value) {
                    true -> itemSelectedUpdate(selectedItem as VariableItem)
                    else -> {}
                }
            }
        }

        // PoseProperty listener
        pose.name.onChange(poseNameListener())
        listOf(pose.pose1,
            pose.pose2,
            pose.pose3,
            pose.pose4,
            pose.pose5,
            pose.pose6,
            pose.solutionSpace,
            pose.taskCoordinate
        ).forEach {
            it.onChange(poseFieldListener())
        }

        // Pose Type Manager
        pose.type.onChange {
            pose.resetPose()
            if (it != null && it == PoseType.JOINT) {
                pose.taskCoordinate.value = "BASE"
            }
        }
        pose.taskCoordinate.addListener(taskCoordinateListener())

        updateListView(listViewData.toObservable())
        editModeCheckbox.bind(editModeProperty)
        editModeProperty.onChange {
            // Both buttons are hidden first so that exactly one of Edit or Add is visible for the
            // new mode.
            btnEdit.hide()
            btnAdd.hide()

            if (editModeProperty.value == true) {
                btnEdit.show()
                val listViewIndex = listView.selectionModel.selectedIndex
                // An index of -1 means nothing is selected. Selecting the first row fires the
                // selection listener, and since edit mode is already true by then, that listener
                // fills the form.
                if (listViewIndex == -1) {
                    listView.selectionModel.select(0)
                    setFocusandScroll(0)
                }
                else {
                    listView.selectionModel.select(listViewIndex)
                    // Re-selecting an index that is already selected does not change the selected
                    // item. Because the listener ignored that selection while edit mode was off,
                    // the form is filled explicitly here.
                    itemSelectedUpdate(listView.selectionModel.selectedItemProperty().get() as VariableItem)
                    setFocusandScroll(listViewIndex)
                }
            }
            else if (editModeProperty.value == false) {
                // After leaving edit mode, the task coordinate may name a frame the combo box no
                // longer lists. In that case it falls back to BASE, but only on the pose tab with
                // a task pose.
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
            toggleVariable.apply {
                // The variable type cannot change while editing an existing item.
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
            // All three panels are hidden before one is shown, so at most one variable-type panel
            // is visible.
            normalVBox.hide()
            listVBox.hide()
            poseVBox.hide()
            if (tabVariableType.value == TabVariableType.NORMAL) normalVBox.show()
            else if (tabVariableType.value == TabVariableType.LIST) listVBox.show()
            else if (tabVariableType.value == TabVariableType.POSE) poseVBox.show()
        }

        // Pose Type
        toggleGroup.apply {
            val group = this
            toggleTask.apply {
                // The pose type is locked in edit mode, like the variable type.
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

        taskCoordinate.apply {
            // The coordinate frame applies only to task poses.
            enableWhen(pose.type.isEqualTo(PoseType.TASK))
            converter = CoordinateConverter
            bind(pose.taskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
        }

        getPose.apply {
            touchArm()
            actionFx(action = actionGetPose())
        }

        moveTo.apply {
            // Motion from this button is possible only while `isMoveTo` is true.
            enableWhen(isMoveTo)

            addEventFilter(TouchEvent.ANY, touchFilter(moveTo))

            // Hold-to-run. Pressing starts the motion and the heartbeat, and releasing or dragging
            // off the button stops both. Touch-synthesized mouse events are ignored here, so touch
            // input reaches motion only through the touch filter.
            setOnMousePressed {
                // Only active with mouse event
                if (!it.isSynthesized) {
                    // Each pose field value is cast to Double, so all six properties must hold a
                    // Double when the button is pressed.
                    val value = listOf(
                        pose.pose1.value as Double,
                        pose.pose2.value as Double,
                        pose.pose3.value as Double,
                        pose.pose4.value as Double,
                        pose.pose5.value as Double,
                        pose.pose6.value as Double
                    ).toFloatListFromDoubleList()
                    // A JOINT pose is sent as joint values with no frame. A TASK pose needs a
                    // non-null task coordinate, which is converted to the coordinate type for the
                    // linear move.
                    when (pose.type.value) {
                        PoseType.JOINT -> motionController.moveJ(value)
                        PoseType.TASK -> motionController.moveL(value, pose.taskCoordinate.value!!.toCoordinateType())
                        else -> throw UnsupportedOperationException("Undefined Condition")
                    }
                    // The heartbeat starts only after the move command has been issued.
                    heartBeatTransition.update(HoldToRun.Msg.Start)
                }
            }

            setOnMouseReleased {
                // The heartbeat is stopped before the slow stop, on both release and exit.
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
            actionFx(action = actionReset())
        }

        // Pose Type
        label1.bind(pose.type.stringBinding {
            // The `!!` requires `pose.type` never to be null. It starts as TASK, and the toggle
            // group is its only other writer here.
            when (value!!) {
                PoseType.TASK -> "X"
                PoseType.JOINT -> messages["W_TP_00356_01"]
            }
        })
        label2.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> "Y"
                PoseType.JOINT -> messages["W_TP_00357_01"]
            }
        })
        label3.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> "Z"
                PoseType.JOINT -> messages["W_TP_00358_01"]
            }
        })
        label4.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> messages["W_TP_00014_01"]
                PoseType.JOINT -> messages["W_TP_00359_01"]
            }
        })
        label5.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> messages["W_TP_00078_01"]
                PoseType.JOINT -> messages["W_TP_00360_01"]
            }
        })
        label6.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> messages["W_TP_00095_01"]
                PoseType.JOINT -> messages["W_TP_00361_01"]
            }
        })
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
        // Only the first three units switch, to millimetres for task positions. Units four to six
        // are set once below because they read the same for both pose types.
        unit1.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> Millimeter.symbol
                PoseType.JOINT -> messages["W_TP_01043_01"]
            }
        })
        unit2.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> Millimeter.symbol
                PoseType.JOINT -> messages["W_TP_01043_01"]
            }
        })
        unit3.bind(pose.type.stringBinding {
            when (value!!) {
                PoseType.TASK -> Millimeter.symbol
                PoseType.JOINT -> messages["W_TP_01043_01"]
            }
        })
        unit4.text = messages["W_TP_01043_01"]
        unit5.text = messages["W_TP_01043_01"]
        unit6.text = messages["W_TP_01043_01"]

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

        prefixNormal.text = prefix
        prefixList.text = prefix
        prefixPose.text = prefix

        btnAdd.apply {
            listView.selectionModel.select(0)
            setFocusandScroll(0)
            touchArm()
            actionFx(action = actionAdd())
        }
        btnDelete.apply {
            touchArm()
            actionFx(action = actionDelete())
        }
        btnEdit.apply {
            touchArm()
            actionFx(action = actionEdit())
        }

        // The cockpit handler is reset before the pose listener is registered.
        resetCockpitHandler()
        cockpit.replaceListener(cockpitPoseHandler)
    }
}
