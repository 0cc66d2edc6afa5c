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
import dra.smartcontroller.view.status.AnalogType
import dra.smartcontroller.view.status.IOAliasDataController
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.control.cell.CheckBoxTableCell
import javafx.scene.control.cell.PropertyValueFactory
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.shape.Circle
import javafx.scene.text.Text
import tornadofx.*

class NewProcessButtonPopup: BaseView() {

    // The layout is loaded from this file, and each `by fxid()` property below is looked up in it
    // by its property name.
    override val root: Parent by fxml("/fxml/popup/NewProcessButtonModePopupView.fxml")
    private val loading: LoadingView by find()
    private val popupView: PopupView by find()

    private val heartBeatTransition: HoldToRun by find()
    private val taskController: ProcessButtonController by di()
    protected val ioAliasDataController: IOAliasDataController by di()

    private val taskSimulatorRobotinfoController: TaskSimulatorRobotInfoController by di()
    private val modelFlange: SetupFlangeModel by di()


    private val robotInfo: RobotInfoController by inject()
    private val uiController: UiController by inject()
    private val flow: FlowController by inject()
    private val io: IoController by inject()
    private val buttonController: ButtonController by inject()

    private val logController:LogController by inject()

    private val robotPermissionController: RobotPermissionController by di()

    private var task: SimpleObjectProperty<SavedTaskFileSet> = SimpleObjectProperty()

    private val latestConnectedTime: Label by fxid()

    private val tabPane: TabPane by fxid()
    private val taskMonitoringTab: Tab by fxid()
    private val logTab: Tab by fxid()

    private val servoCircle: Circle by fxid()
    private val servoLabel: Label by fxid()
    private val processButtonEnableCircle: Circle by fxid()
    private val processButtonEnableLabel: Label by fxid()
    private val homingCircle : Circle by fxid()
    private val homingLabel: Label by fxid()
    private val f1Label : Label by fxid()
    private val f2Label : Label by fxid()
    private val f3Label : Label by fxid()
    private val f4Label : Label by fxid()
    // This node is looked up under the id held in STRING_STATUS_CONTAINER, not under the property
    // name.
    private val statusContainer: Parent by fxid(STRING_STATUS_CONTAINER)
    private val fxRobotStatusIcon: AnchorPane by fxid()
    private val status: Label by fxid()
    private val closeBtn: Button by fxid()
    private val taskIcon: ImageView by fxid()
    private val currentTask: Label by fxid()
    private val totalTime: Label by fxid()
    private val totalCount: Label by fxid()
    private val averageCycleTime: Label by fxid()
    private val tcpPane: Parent by fxid()
    private val toolWeightPane: Parent by fxid()
    private val toolShapePane: Parent by fxid()

    private val collision: Label by fxid()

    private val forcePane: Parent by fxid()
    private val forceX: Text by fxid()
    private val forceY: Text by fxid()
    private val forceZ: Text by fxid()
    private val forceCoordType: Text by fxid()

    private val digitalOutput1 : Label by fxid()
    private val digitalOutput2 : Label by fxid()
    private val digitalOutput3 : Label by fxid()
    private val digitalOutput4 : Label by fxid()
    private val digitalOutput5 : Label by fxid()
    private val digitalOutput6 : Label by fxid()
    private val digitalOutput7 : Label by fxid()
    private val digitalOutput8 : Label by fxid()
    private val digitalOutput9 : Label by fxid()
    private val digitalOutput10 : Label by fxid()
    private val digitalOutput11 : Label by fxid()
    private val digitalOutput12 : Label by fxid()
    private val digitalOutput13 : Label by fxid()
    private val digitalOutput14 : Label by fxid()
    private val digitalOutput15 : Label by fxid()
    private val digitalOutput16 : Label by fxid()
    private val flangeOutput1 : Label by fxid()
    private val flangeOutput2 : Label by fxid()
    private val flangeOutput3 : Label by fxid()
    private val flangeOutput4 : Label by fxid()

    private val fxAnalogOutputValue1: ProgressBar by fxid()
    private val fxAnalogOutputValue2: ProgressBar by fxid()

    private val analogOutputValueText1: Label by fxid()
    private val analogOutputValueText2: Label by fxid()

    private val analogOutputMin1: Label by fxid()
    private val analogOutputMax1: Label by fxid()
    private val analogOutputMin2: Label by fxid()
    private val analogOutputMax2: Label by fxid()

    private val analogOutputUnit1: Label by fxid()
    private val analogOutputUnit2: Label by fxid()

    private val analogInputValue1 = SimpleDoubleProperty()
    private val analogInputValue2 = SimpleDoubleProperty()


    private val inputType1 = SimpleObjectProperty<AnalogType>()
    // The branch labels are integer expressions, not ranges: `0 - 12` is -12, `0-20` is -20 and
    // `4-20` is -16. The branches therefore match type values 0, -12, -20 and -16. A null type or
    // any other value falls to else and gives a minimum of 0.0.
    private val inputMin1 = doubleBinding(inputType1) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    // Uses the same branch values as the minimum binding. Type 0 spans 0.0 to 32768.0 and type -16
    // spans 4.0 to 20.0. A null or unmatched type gives 0.0 here too, so its minimum and maximum
    // are both 0.0.
    private val inputMax1 = doubleBinding(inputType1) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    // The unit follows the same type values. -12 takes the localized volt text, and -20 and -16
    // both give mA. A null or unmatched type yields null, not a string.
    private val inputUnit1 = stringBinding(inputType1) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    // Every analog channel repeats this min, max and unit triple. A change to the type mapping has
    // to be made in each copy: both inputs, both outputs and all six flange inputs.
    private val inputType2 = SimpleObjectProperty<AnalogType>()
    private val inputMin2 = doubleBinding(inputType2) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val inputMax2 = doubleBinding(inputType2) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val inputUnit2 = stringBinding(inputType2) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val analogOutputValue1 = SimpleDoubleProperty()
    private val analogOutputValue2 = SimpleDoubleProperty()


    // Output channels use the same type-to-range mapping as the inputs above, with 0, -12, -20 and
    // -16 as the matched values.
    private val outputType1 = SimpleObjectProperty<AnalogType>()
    private val outputMin1 = doubleBinding(outputType1) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val outputMax1 = doubleBinding(outputType1) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val outputUnit1 = stringBinding(outputType1) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val outputType2 = SimpleObjectProperty<AnalogType>()
    private val outputMin2 = doubleBinding(outputType2) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val outputMax2 = doubleBinding(outputType2) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val outputUnit2 = stringBinding(outputType2) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val digitalInput1 : Label by fxid()
    private val digitalInput2 : Label by fxid()
    private val digitalInput3 : Label by fxid()
    private val digitalInput4 : Label by fxid()
    private val digitalInput5 : Label by fxid()
    private val digitalInput6 : Label by fxid()
    private val digitalInput7 : Label by fxid()
    private val digitalInput8 : Label by fxid()
    private val digitalInput9 : Label by fxid()
    private val digitalInput10 : Label by fxid()
    private val digitalInput11 : Label by fxid()
    private val digitalInput12 : Label by fxid()
    private val digitalInput13 : Label by fxid()
    private val digitalInput14 : Label by fxid()
    private val digitalInput15 : Label by fxid()
    private val digitalInput16 : Label by fxid()

    private val fxAnalogInputValue1: ProgressBar by fxid()
    private val fxAnalogInputValue2: ProgressBar by fxid()


    private val analogInputValueText1: Label by fxid()
    private val analogInputValueText2: Label by fxid()

    private val analogInputMin1: Label by fxid()
    private val analogInputMax1: Label by fxid()
    private val analogInputMin2: Label by fxid()
    private val analogInputMax2: Label by fxid()

    private val analogInputUnit1: Label by fxid()
    private val analogInputUnit2: Label by fxid()

    private val flangefxAnalogInputValue1: ProgressBar by fxid()
    private val flangefxAnalogInputValue2: ProgressBar by fxid()

    private val flangeanalogInputValueText1: Label by fxid()
    private val flangeanalogInputValueText2: Label by fxid()

    private val flangeanalogInputMin1: Label by fxid()
    private val flangeanalogInputMax1: Label by fxid()
    private val flangeanalogInputMin2: Label by fxid()
    private val flangeanalogInputMax2: Label by fxid()

    private val flangeanalogInputUnit1: Label by fxid()
    private val flangeanalogInputUnit2: Label by fxid()

    private val flangefxAnalogInputValue3: ProgressBar by fxid()
    private val flangefxAnalogInputValue4: ProgressBar by fxid()

    private val flangeanalogInputValueText3: Label by fxid()
    private val flangeanalogInputValueText4: Label by fxid()

    private val flangeanalogInputMin3: Label by fxid()
    private val flangeanalogInputMax3: Label by fxid()
    private val flangeanalogInputMin4: Label by fxid()
    private val flangeanalogInputMax4: Label by fxid()

    private val flangeanalogInputUnit3: Label by fxid()
    private val flangeanalogInputUnit4: Label by fxid()

    private val flangefxAnalogInputValue5: ProgressBar by fxid()
    private val flangefxAnalogInputValue6: ProgressBar by fxid()

    private val flangeanalogInputValueText5: Label by fxid()
    private val flangeanalogInputValueText6: Label by fxid()

    private val flangeanalogInputMin5: Label by fxid()
    private val flangeanalogInputMax5: Label by fxid()
    private val flangeanalogInputMin6: Label by fxid()
    private val flangeanalogInputMax6: Label by fxid()

    private val flangeanalogInputUnit5: Label by fxid()
    private val flangeanalogInputUnit6: Label by fxid()

    private val flangeanalogInputValue1 = SimpleDoubleProperty()
    private val flangeanalogInputValue2 = SimpleDoubleProperty()

    private val flangeanalogInputValue3 = SimpleDoubleProperty()
    private val flangeanalogInputValue4 = SimpleDoubleProperty()

    private val flangeanalogInputValue5 = SimpleDoubleProperty()
    private val flangeanalogInputValue6 = SimpleDoubleProperty()

    // The flange bindings are declared in the order 1, 2, 5, 6, 3, 4. flangeAnalogInputView below
    // lists them 1 to 6.
    private val flangeinputType1 = SimpleObjectProperty<AnalogType>()
    private val flangeinputMin1 = doubleBinding(flangeinputType1) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val flangeinputMax1 = doubleBinding(flangeinputType1) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val flangeinputUnit1 = stringBinding(flangeinputType1) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val flangeinputType2 = SimpleObjectProperty<AnalogType>()
    private val flangeinputMin2 = doubleBinding(flangeinputType2) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val flangeinputMax2 = doubleBinding(flangeinputType2) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val flangeinputUnit2 = stringBinding(flangeinputType2) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val flangeinputType5 = SimpleObjectProperty<AnalogType>()
    private val flangeinputMin5 = doubleBinding(flangeinputType5) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val flangeinputMax5 = doubleBinding(flangeinputType5) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val flangeinputUnit5 = stringBinding(flangeinputType5) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val flangeinputType6 = SimpleObjectProperty<AnalogType>()
    private val flangeinputMin6 = doubleBinding(flangeinputType6) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val flangeinputMax6 = doubleBinding(flangeinputType6) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val flangeinputUnit6 = stringBinding(flangeinputType6) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val flangeinputType3 = SimpleObjectProperty<AnalogType>()
    private val flangeinputMin3 = doubleBinding(flangeinputType3) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val flangeinputMax3 = doubleBinding(flangeinputType3) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val flangeinputUnit3 = stringBinding(flangeinputType3) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val flangeinputType4 = SimpleObjectProperty<AnalogType>()
    private val flangeinputMin4 = doubleBinding(flangeinputType4) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }
    private val flangeinputMax4 = doubleBinding(flangeinputType4) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }
    private val flangeinputUnit4 = stringBinding(flangeinputType4) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    private val flangeanalogInputlabel1: Label by fxid()
    private val flangeanalogInputlabel2: Label by fxid()

    private val flangeanalogInputlabel3: Label by fxid()
    private val flangeanalogInputlabel4: Label by fxid()

    private val flangeanalogInputlabel5: Label by fxid()
    private val flangeanalogInputlabel6: Label by fxid()

    private val flangeInput1 : Label by fxid()
    private val flangeInput2 : Label by fxid()
    private val flangeInput3 : Label by fxid()
    private val flangeInput4 : Label by fxid()

    private val VoltageLabel : Label by fxid()
    private val flangeSupplyVoltageTypeY : Label by fxid()
    private val flangeSupplyVoltageTypeX : Label by fxid()
    private val flangeSupplyVoltageTextFieldY : Label by fxid()


    private val analogOutputText1 : Label by fxid()
    private val analogOutputText2 : Label by fxid()

    private val analogInputText1 : Label by fxid()
    private val analogInputText2 : Label by fxid()

    private val flangeanalogInputText5: Label by fxid()
    private val flangeanalogInputText6: Label by fxid()

    private val flangeanalogInputText1: Label by fxid()
    private val flangeanalogInputText2: Label by fxid()
    private val flangeanalogInputText3: Label by fxid()
    private val flangeanalogInputText4: Label by fxid()

    private val analogOut10: Label by fxid()
    private val analogOut20: Label by fxid()
    private val analog10: Label by fxid()
    private val analog20: Label by fxid()


    // Adds the select-all checkbox column to the log table and fills it with the log entries
    val createTableColumn: () -> Unit = {
        colSelect.text = locale[POSTFIX_SELECT]
        with(cCheck){
            // The header checkbox drives every row. Active rows copy its state, and inactive rows
            // are set to unselected whatever the header shows.
            selectedProperty().onChange{
                table.items.forEach {model ->
                    model.isSelected = if(model.isActive) it else false
                }
                // Selection is written straight onto the models, so the table is redrawn to show
                // the new check states.
                table.refresh()
            }
        }

        colSelect.isSortable = false
        colSelect.maxWidth = 30.0
        colSelect.minWidth = 30.0
        colSelect.graphic = cCheck
        colSelect.cellValueFactory = PropertyValueFactory<LogModel, Boolean>(STRING_SELECTED)
        colSelect.cellFactory = CheckBoxTableCell.forTableColumn(colSelect)

        table.columns += colSelect

        table.items.addAll(viewModel.getLogModels())

    }
    private val date: Label by fxid()
    private val dateButton: TextField by fxid()
    private val filter: Label by fxid()
    private val filerLabel: TextField by fxid()
    private val search: Button by fxid()
    private val logCloseBtn: Button by fxid()
    private val table: TableView<LogModel> by fxid()
    private val searchPane: HBox by fxid()

    private val category: Label by fxid()
    private val alarmCheck: CheckBox by fxid()
    private val warningCheck: CheckBox by fxid()
    private val messageCheck: CheckBox by fxid()
    private val code: Label by fxid()
    private val keyword: Label by fxid()
    private val paginationPane: HBox by fxid()
    private var paginationView: PaginationView? = null

    private val viewModel = SystemLogViewModel()
    private val flangeDigitalOutputTypeArea: HBox by fxid()
    private val flangeAnalogInputArea: HBox by fxid()
    private val flangeAnalogInputArea2: HBox by fxid()
    private val flangeAnalogInputArea3: HBox by fxid()


    private val flangeAnalogInputHBox1: HBox by fxid()
    private val flangeAnalogInputHBox2: HBox by fxid()
    private val flangeAnalogInputHBox3: HBox by fxid()
    private val flangeAnalogInputHBox4: HBox by fxid()
    private val flangeAnalogInputHBox5: HBox by fxid()
    private val flangeAnalogInputHBox6: HBox by fxid()

    // colSelect, cCheck, table and viewModel are declared after createTableColumn but are only
    // read inside its body. The lambda therefore works once construction is complete; an earlier
    // initializer that invoked it would find them uninitialized. Each call adds another listener
    // to cCheck, adds colSelect to the columns again and appends the log models again, so a second
    // call duplicates rows and listeners.
    private val colSelect: TableColumn<LogModel, Boolean> = TableColumn()
    private val cCheck = CheckBox()
    // These lists read the fxid labels while the view is being constructed, so every referenced id
    // must exist in the layout. Index i of a label list pairs with index i of the matching type
    // list: analogOutputLabels with analogOutputView, and analogInputLabels with analogInputView.
    val analogOutputLabels = listOf(analogOutputText1, analogOutputText2)
    val analogInputLabels = listOf(analogInputText1, analogInputText2)
    val analogOutputView = listOf(outputType1, outputType2)
    val analogInputView = listOf(inputType1, inputType2)

    // Both flange lists hold six entries, with flange channel 1 at index 0 and channel 6 at index
    // 5. Adding a channel means extending both lists in the same position.
    val flangeAnalogInputLables = listOf(flangeanalogInputText1, flangeanalogInputText2, flangeanalogInputText3, flangeanalogInputText4, flangeanalogInputText5, flangeanalogInputText6)
    val flangeAnalogInputView = listOf(flangeinputType1, flangeinputType2, flangeinputType3, flangeinputType4, flangeinputType5, flangeinputType6)

    // Only the tuned-process name gets a suffix: a space and the integer read from the
    // tunedProcess config key, for example the localized name followed by " 3". Every other name
    // is shown unchanged. The binding depends only on currentTaskName, so a changed config value
    // shows up only after the task name changes again.
    private val currentTaskBinding = stringBinding(taskController.currentTaskName){
        if(value == locale["popup.monitoring.taskName.tunedProcess"]) {
            "${locale["popup.monitoring.taskName.tunedProcess"]} ${app.config.int("tunedProcess").toString()}"
        } else {
            "${value}"
        }
    }
    private val totalCountBinding = stringBinding(taskController.totalCount){
        "${value.toString()}"
    }
    // SAFETY shows "Collision" and COLLISION shows "CollisionOn". Every other status, null
    // included, shows "None".
    private val collisionBinding = stringBinding(ioAliasDataController.collision){
        if(value == CollisionStatus.SAFETY) "Collision"
        else if(value == CollisionStatus.COLLISION) "CollisionOn"
        else "None"
    }

}
