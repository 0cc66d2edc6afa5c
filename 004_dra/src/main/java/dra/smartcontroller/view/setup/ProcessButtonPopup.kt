package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.smartcontroller.controller.RobotPermissionController
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.DatePicker
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.stringBinding

class ProcessButtonPopup : dra.fx.view.BaseView() {

    /**
     * Every `by fxid()` property in this class is looked up in this FXML by its property name, so
     * renaming a property without renaming its fx:id makes that lookup fail on first access.
     */
    override val root: Parent by fxml("/fxml/popup/ProcessButtonModePopupView.fxml")
    
    internal val loading: LoadingView by inject()
    
    internal val popupView: PopupView by inject()
    
    internal val heartBeatTransition: HoldToRun by inject()
    
    /**
     * These `inject()` references resolve to components shared within the view's scope, so state
     * kept in them is visible to other views in that scope.
     */
    private val taskController: ProcessButtonController by inject()
    private val taskSimulatorRobotinfoController: TaskSimulatorRobotInfoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    private val uiController: UiController by inject()
    internal val flow: FlowController by inject()
    internal val io: IoController by inject()
    internal val buttonController: ButtonController by inject()
    private val logController: LogController by inject()
    private val robotPermissionController: RobotPermissionController by inject()
    /**
     * Declared above the three bindings below because Kotlin runs property initializers in
     * declaration order, and the bindings read this property when they are built. Reassigning the
     * property would leave those bindings watching the old one, so only its value should change.
     */
    private var task = SimpleObjectProperty<SavedTaskFileSet>()
    private val latestConnectedTime: Label by fxid()
    private val tabPane: TabPane by fxid()
    private val taskMonitoringTab: Tab by fxid()
    internal val logTab: Tab by fxid()
    private val servoCircle: Circle by fxid()
    private val servoLabel: Label by fxid()
    private val processButtonEnableCircle: Circle by fxid()
    private val processButtonEnableLabel: Label by fxid()
    private val homingCircle: Circle by fxid()
    private val homingLabel: Label by fxid()
    private val f1Label: Label by fxid()
    private val f2Label: Label by fxid()
    private val f3Label: Label by fxid()
    private val f4Label: Label by fxid()
    private val statusContainer: Parent by fxid()
    private val fxRobotStatusIcon: AnchorPane by fxid()

    private val status: Label by fxid()
    private val closeBtn: Button by fxid()
    private val taskIcon: Pane by fxid()
    private val currentTask: Label by fxid()
    private val totalTime: Label by fxid()
    private val totalCount: Label by fxid()
    private val averageCycleTime: Label by fxid()
    private val tcpPane: VBox by fxid()
    private val toolWeightPane: VBox by fxid()
    private val toolShapePane: VBox by fxid()
    private val collision: Label by fxid()
    private val forcePane: VBox by fxid()
    private val forceX: Label by fxid()
    private val forceY: Label by fxid()
    private val forceZ: Label by fxid()
    private val forceCoordType: ComboBox<String> by fxid()
    /**
     * One label per channel: sixteen digital outputs and six flange outputs here, with the same
     * counts for the inputs below. Each count is fixed by the fx:ids in the FXML.
     */
    private val digitalOutput1: Label by fxid()
    private val digitalOutput2: Label by fxid()
    private val digitalOutput3: Label by fxid()
    private val digitalOutput4: Label by fxid()
    private val digitalOutput5: Label by fxid()
    private val digitalOutput6: Label by fxid()
    private val digitalOutput7: Label by fxid()
    private val digitalOutput8: Label by fxid()
    private val digitalOutput9: Label by fxid()
    private val digitalOutput10: Label by fxid()
    private val digitalOutput11: Label by fxid()
    private val digitalOutput12: Label by fxid()
    private val digitalOutput13: Label by fxid()
    private val digitalOutput14: Label by fxid()
    private val digitalOutput15: Label by fxid()
    private val digitalOutput16: Label by fxid()
    private val flangeOutput1: Label by fxid()
    private val flangeOutput2: Label by fxid()
    private val flangeOutput3: Label by fxid()
    private val flangeOutput4: Label by fxid()
    private val flangeOutput5: Label by fxid()
    private val flangeOutput6: Label by fxid()
    private val digitalInput1: Label by fxid()
    private val digitalInput2: Label by fxid()
    private val digitalInput3: Label by fxid()
    private val digitalInput4: Label by fxid()
    private val digitalInput5: Label by fxid()
    private val digitalInput6: Label by fxid()
    private val digitalInput7: Label by fxid()
    private val digitalInput8: Label by fxid()
    private val digitalInput9: Label by fxid()
    private val digitalInput10: Label by fxid()
    private val digitalInput11: Label by fxid()
    private val digitalInput12: Label by fxid()
    private val digitalInput13: Label by fxid()
    private val digitalInput14: Label by fxid()
    private val digitalInput15: Label by fxid()
    private val digitalInput16: Label by fxid()
    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()
    private val flangeInput5: Label by fxid()
    private val flangeInput6: Label by fxid()
    private val flangeInputArea2: Pane by fxid()
    private val flangeOutputArea2: Pane by fxid()

    // Adds the selection column, headed by the select-all check box, to the log table
    private val createTableColumn: () -> Unit = {
        colSelect.graphic = cCheck
        table.columns.add(colSelect)
    }
    private val date: DatePicker by fxid()
    private val dateButton: Button by fxid()
    private val filter: Button by fxid()
    /**
     * The name must stay spelled as it is, because it has to equal the fx:id in the FXML.
     */
    private val filerLabel: Label by fxid()
    private val search: Button by fxid()
    private val logCloseBtn: Button by fxid()
    private val table: TableView<LogModel> by fxid()
    private val searchPane: Pane by fxid()
    private val category: ComboBox<String> by fxid()
    private val alarmCheck: CheckBox by fxid()
    private val warningCheck: CheckBox by fxid()
    private val messageCheck: CheckBox by fxid()
    private val code: TextField by fxid()
    private val keyword: TextField by fxid()
    private val paginationPane: Pane by fxid()
    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var paginationView: PaginationView
    /**
     * Built directly rather than injected, so each popup instance holds its own view model.
     */
    internal val viewModel = SystemLogViewModel()
    /**
     * `createTableColumn` above reads this column and `cCheck` only when it is invoked, so it must
     * not run before these two initializers have run.
     */
    private val colSelect = TableColumn<LogModel, Boolean>()
    private val cCheck = CheckBox()
    /**
     * Shows the task's `toString()`, or an empty string while no task is set, and recomputes
     * whenever the task value changes.
     */
    private val currentTaskBinding: StringBinding = stringBinding(task) { value?.toString() ?: "" }
    private val totalCountBinding: StringBinding = stringBinding(task) { value?.toString() ?: "" }
    private val collisionBinding: StringBinding = stringBinding(task) { value?.toString() ?: "" }

}
