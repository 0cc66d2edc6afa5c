/*
 * Shows a monitoring window for process-button tasks: servo, homing and enable indicators, current
 * task and counts, analog and digital IO readouts, and a paged system-log tab. On each dock it
 * reloads the analog and flange readings, re-fires every digital IO property so bound widgets
 * redraw, loads the stored process-button task and selects the monitoring tab. Hardware
 * process-button presses are dispatched by robotInfo.processButtonTaskStatus to
 * ProcessButtonTaskRunner start, stop, pause, resume or interlock-reset calls; while the robot is
 * safety-stopped, stop, resume and interlock reset also write the signal to
 * popupView.processButtonSignal. Screensaver.isReturningFromProcessButton is shared between onDock
 * and onUndock, so a screensaver round trip skips both the undock cleanup and the redock refresh.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.Parent
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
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
import javafx.scene.control.ComboBox
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import dra.common.twoDecimalPlace
import javafx.scene.control.MenuButton
import javafx.scene.control.MenuItem
import javafx.scene.control.RadioMenuItem
import javafx.scene.control.ToolBar
import tornadofx.get
import dra.drcf.client.packet.RobotState
import dra.engine.communicator.RobotInfoController.FlangeAnalogInfo
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.ProcessButton
import dra.extenstion.containsOr
import dra.extenstion.isGranted
import dra.extenstion.setValue
import dra.fx.fx
import dra.logger.Tag.TASK
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import dra.drcf.client.packet.ProcessButtonSignal
import dra.drcf.client.packet.SafetyStateMode
import dra.extenstion.contatinsOrNull
import dra.logger.Tag
import dra.smartcontroller.view.showManualGuidingPopups
import javafx.beans.value.ChangeListener
import kotlinx.coroutines.delay
import dra.common.template
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.furcation.Furcation
import dra.fx.enable
import dra.fx.touchArm
import dra.smartcontroller.view.common.RobotStatus
import javafx.geometry.Pos
import javafx.scene.control.TableCell
import tornadofx.action
import tornadofx.getChildList
import tornadofx.plusAssign
import tornadofx.style
import java.util.Locale

/**
 * A TornadoFX view whose widgets come from an FXML layout; controllers are obtained either with
 * di() or with inject(), and most screen refresh work happens in onDock rather than at
 * construction.
 */
class NewProcessButtonPopup : BaseView() {
    /**
     * Every fxid() field below is looked up by id in this loaded layout, so each property name
     * must match an fx:id in the FXML.
     */
    override val root: Parent by fxml()

    internal val loading: LoadingView by find()

    internal val popupView: PopupView by find()

    internal val heartBeatTransition: HoldToRun by find()

    private val taskController: ProcessButtonController by di()

    protected val ioAliasDataController: IOAliasDataController by di()

    private val taskSimulatorRobotinfoController: TaskSimulatorRobotInfoController by di()

    private val modelFlange: SetupFlangeModel by di()

    internal val robotInfo: RobotInfoController by inject()

    private val uiController: UiController by inject()

    internal val flow: FlowController by inject()

    internal val io: IoController by inject()

    internal val buttonController: ButtonController by inject()

    private val logController:LogController by inject()

    private val robotPermissionController: RobotPermissionController by di()

    /**
     * Read in onDock only to pick the task icon style; nothing shown here assigns it, and a null
     * value or any type other than BUILDER gives the "tw" icon.
     */
    private var task: SimpleObjectProperty<SavedTaskFileSet> = SimpleObjectProperty()

    private val latestConnectedTime: Label by fxid()

    private val tabPane: TabPane by fxid()

    private val taskMonitoringTab: Tab by fxid()

    internal val logTab: Tab by fxid()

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

    /**
     * Looked up by the id held in STRING_STATUS_CONTAINER, not by the property name like the other
     * fxid fields.
     */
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

    //---------------------------------------------------------------------------------------------------------------
    // 변수값
    //---------------------------------------------------------------------------------------------------------------

    private val analogInputValue1 = SimpleDoubleProperty(0.0)

    /**
     * Channel 1 and 2 analog input readings. initAnalogSignal stores them rounded to two decimals
     * and scales them into the input progress bars.
     */
    private val analogInputValue2 = SimpleDoubleProperty(0.0)

    /**
     * Set by initAnalogSignal from the device's input mode for channel 1; the min, max and unit
     * bindings below recompute whenever it changes.
     */
    private val inputType1 = SimpleObjectProperty<AnalogType>()

    /**
     * Lower bound for input channel 1, recomputed on every change of inputType1; a null type or an
     * unmatched code falls to else and yields 0.0.
     */
    private val inputMin1 = doubleBinding(inputType1) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }

    /**
     * Upper bound for input channel 1; a null type or an unmatched code yields 0.0, so min and max
     * are both 0.0 in that case.
     */
    private val inputMax1 = doubleBinding(inputType1) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }

    /**
     * Unit text for input channel 1, taken from the locale for the voltage arm; a null type
     * produces a null string.
     */
    private val inputUnit1 = stringBinding(inputType1) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    /**
     * Input type for channel 2, set by initAnalogSignal from inputAnalogMode[1].
     */
    private val inputType2 = SimpleObjectProperty<AnalogType>()

    /**
     * Same mapping as inputMin1, driven by inputType2.
     */
    private val inputMin2 = doubleBinding(inputType2) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }

    /**
     * Same mapping as inputMax1, driven by inputType2.
     */
    private val inputMax2 = doubleBinding(inputType2) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }

    /**
     * Same mapping as inputUnit1, driven by inputType2.
     */
    private val inputUnit2 = stringBinding(inputType2) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    /**
     * Analog output readings. initAnalogSignal narrows them through Float before storing, so they
     * keep only single precision.
     */
    private val analogOutputValue1 = SimpleDoubleProperty(0.0)

    private val analogOutputValue2 = SimpleDoubleProperty(0.0)

    /**
     * Output type for channel 1, set by initAnalogSignal from outputAnalogMode[0]; the three
     * output bindings below follow it.
     */
    private val outputType1 = SimpleObjectProperty<AnalogType>()

    /**
     * Same mapping as the input min bindings, driven by outputType1.
     */
    private val outputMin1 = doubleBinding(outputType1) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }

    /**
     * Same mapping as the input max bindings, driven by outputType1.
     */
    private val outputMax1 = doubleBinding(outputType1) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }

    /**
     * Same mapping as the input unit bindings, driven by outputType1.
     */
    private val outputUnit1 = stringBinding(outputType1) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    /**
     * Output type for channel 2, set from outputAnalogMode[1].
     */
    private val outputType2 = SimpleObjectProperty<AnalogType>()

    /**
     * Same min mapping, driven by outputType2.
     */
    private val outputMin2 = doubleBinding(outputType2) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }

    /**
     * Same max mapping, driven by outputType2.
     */
    private val outputMax2 = doubleBinding(outputType2) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }

    /**
     * Same unit mapping, driven by outputType2.
     */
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

    /**
     * Flange analog readings for channels 1 to 6. initFlangeSignal first copies robot data into
     * them and then overwrites each with its type's min.
     */
    private val flangeanalogInputValue1 = SimpleDoubleProperty()

    private val flangeanalogInputValue2 = SimpleDoubleProperty()

    private val flangeanalogInputValue3 = SimpleDoubleProperty()

    private val flangeanalogInputValue4 = SimpleDoubleProperty()

    private val flangeanalogInputValue5 = SimpleDoubleProperty()

    private val flangeanalogInputValue6 = SimpleDoubleProperty()

    /**
     * Every flange type property is set to AnalogType.VOLTAGE in initFlangeSignal; no other value
     * is assigned to it in this view.
     */
    private val flangeinputType1 = SimpleObjectProperty<AnalogType>()

    /**
     * Flange channel 1 lower bound, using the same mapping as the board inputs.
     */
    private val flangeinputMin1 = doubleBinding(flangeinputType1) {
        when(value?.type){
            0 -> 0.0
            0 - 12 -> 0.0
            0-20 -> 0.0
            4-20 -> 4.0
            else -> 0.0
        }
    }

    /**
     * Flange channel 1 upper bound, using the same mapping.
     */
    private val flangeinputMax1 = doubleBinding(flangeinputType1) {
        when(value?.type){
            0 -> 32768.0
            0 - 12 -> 12.0
            0-20 -> 20.0
            4-20 -> 20.0
            else -> 0.0
        }
    }

    /**
     * Flange channel 1 unit text, using the same mapping.
     */
    private val flangeinputUnit1 = stringBinding(flangeinputType1) {
        when(value?.type){
            0 -> "%"
            0 - 12 -> locale.Volt
            0-20 -> "mA"
            4-20 -> "mA"
            else -> null
        }
    }

    /**
     * Flange channel 2 type and its three bindings follow the same pattern.
     */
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

    /**
     * Flange channel 5 type; declared before channels 3 and 4, while flangeAnalogInputView still
     * lists channels in numeric order.
     */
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

    /**
     * Flange channel 6 type and bindings.
     */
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

    /**
     * Flange channel 3 type and bindings.
     */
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

    /**
     * Flange channel 4 type and bindings.
     */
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

    /**
     * On/off indicator labels for flange analog channels 1 to 6. initFlangeSignal swaps their
     * style class between "on2" and "off".
     */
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

    //---------------------------------------------------------------------------------------------------------------
    // fxid : 컨트롤 자동생성 (pane -> item)
    //---------------------------------------------------------------------------------------------------------------

    private val flangeSupplyVoltageTypeX: Label by fxid()

    private val flangeSupplyVoltageTextFieldY: TextField by fxid()

    private val analogOutputText1: Label by fxid()

    private val analogOutputText2: Label by fxid()

    private val analogInputText1: Label by fxid()

    private val analogInputText2: Label by fxid()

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
            // When the header checkbox toggles, each active row takes the new checked state and
            // each inactive row is forced to false, so inactive entries can never be selected in
            // bulk.
            selectedProperty().onChange{
                table.items.forEach {model ->
                    model.isSelected = if(model.isActive) it else false
                }
                // The model flags were changed outside the cell bindings, so a refresh is needed
                // for the check cells to redraw with the new values.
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

    private val date: TextField by fxid()

    private val dateButton: Button by fxid()

    private val filter: Button by fxid()

    private val filerLabel: Label by fxid()

    private val search: Button by fxid()

    private val logCloseBtn: Button by fxid()

    private val table: TableView<LogModel> by fxid()

    private val searchPane: Parent by fxid()

    private val category: ComboBox<SystemLogViewModel.CategoryItem> by fxid()

    private val alarmCheck: CheckBox by fxid()

    private val warningCheck: CheckBox by fxid()

    private val messageCheck: CheckBox by fxid()

    private val code: TextField by fxid()

    private val keyword: TextField by fxid()

    private val paginationPane: Parent by fxid()

    /**
     * Null until updateLogTab first runs; after that, each call to updateLogTab replaces it with a
     * new PaginationView.
     */
    internal var paginationView: PaginationView? = null

    /**
     * Builds the log search form for a page and holds the rows shown in the log table.
     */
    internal val viewModel = SystemLogViewModel()

    // AnalogInput X 채널 Area
    private val flangeDigitalOutputTypeArea: HBox by fxid()

    private val flangeAnalogInputArea: VBox by fxid()

    private val flangeAnalogInputArea2: VBox by fxid()

    private val flangeAnalogInputArea3: VBox by fxid()

    // AnalogInput HBox
    private val flangeAnalogInputHBox1: HBox by fxid()

    private val flangeAnalogInputHBox2: HBox by fxid()

    private val flangeAnalogInputHBox3: HBox by fxid()

    private val flangeAnalogInputHBox4: HBox by fxid()

    private val flangeAnalogInputHBox5: HBox by fxid()

    private val flangeAnalogInputHBox6: HBox by fxid()

    /**
     * Checkbox column that createTableColumn configures and appends to the log table;
     * createTableColumn is a lambda, so this field and cCheck are read only when it is invoked,
     * after construction.
     */
    private val colSelect: TableColumn<LogModel, Boolean> = TableColumn()

    /**
     * Header checkbox for the select column; updateLogTab clears it on each page query so a new
     * page never starts fully selected.
     */
    private val cCheck = CheckBox()

    /**
     * Unit labels for analog outputs 1 and 2, listed in channel order.
     */
    val analogOutputLabels: List<Label> =
        listOf(
            analogOutputText1,
            analogOutputText2
        )

    /**
     * Unit labels for analog inputs 1 and 2, listed in channel order.
     */
    val analogInputLabels: List<Label> =
        listOf(
            analogInputText1,
            analogInputText2
        )

    /**
     * These are the same property instances as outputType1 and outputType2, so writing through the
     * list changes the bindings above.
     */
    val analogOutputView: List<SimpleObjectProperty<AnalogType>> =
        listOf(
            outputType1,
            outputType2
        )

    /**
     * These are the same property instances as inputType1 and inputType2, in channel order.
     */
    val analogInputView: List<SimpleObjectProperty<AnalogType>> =
        listOf(
            inputType1,
            inputType2
        )

    /**
     * Text labels for flange analog channels 1 to 6, listed in channel order.
     */
    val flangeAnalogInputLables: List<Label> =
        listOf(
            flangeanalogInputText1,
            flangeanalogInputText2,
            flangeanalogInputText3,
            flangeanalogInputText4,
            flangeanalogInputText5,
            flangeanalogInputText6
        )

    /**
     * Shares the exact property instances with the flange input type fields, listed from channel 1
     * to channel 6.
     */
    val flangeAnalogInputView: List<SimpleObjectProperty<AnalogType>> =
        listOf(
            flangeinputType1,
            flangeinputType2,
            flangeinputType3,
            flangeinputType4,
            flangeinputType5,
            flangeinputType6
        )

    /**
     * When the task name equals the localized tuned-process text, the config value "tunedProcess"
     * is appended; for example, a config value of 3 shows that text followed by " 3". Any other
     * name is shown unchanged.
     */
    private val currentTaskBinding = stringBinding(taskController.currentTaskName){
        if(value == locale["popup.monitoring.taskName.tunedProcess"]) {
            "${locale["popup.monitoring.taskName.tunedProcess"]} ${app.config.int("tunedProcess").toString()}"
        } else {
            "${value}"
        }
    }

    /**
     * Mirrors taskController.totalCount as text.
     */
    private val totalCountBinding = stringBinding(taskController.totalCount){
        "${value.toString()}"
    }

    /**
     * Maps the collision status to one of three fixed strings; any status other than SAFETY or
     * COLLISION, including null, shows "None".
     */
    private val collisionBinding = stringBinding(ioAliasDataController.collision){
        if(value == CollisionStatus.SAFETY) "Collision"
        else if(value == CollisionStatus.COLLISION) "CollisionOn"
        else "None"
    }

    /**
     * Sets the window title from the message bundle, makes the stage resizable, and gives it a
     * minimum size and a starting size that are equal.
     */
    init {

        title = messages["W_TP_00856_01"]

        //TODO 크기확인(일정)
        primaryStage.setResizable(true)
        // 83 * 10.0 by 41 * 10.0 gives an 830 by 410 window.
        setWindowMinSize(83 * 10.0, 41 * 10.0)
        setWindowSize(83 * 10.0, 41 * 10.0)

    }

    /** Register JavaFX Plugin (SelectionKey) */
    val selectionKey = FxSelectionKey()

    val selectedKeyMap = mutableMapOf<SelectionGuideKey, SelectionItem>()

    val flangeIO: RobotFlangeIO by inject()

    val teachingPanelModel: TeachingPanelModel by inject()

    val flangeModel: RobotFlangeIO by inject()

    private val smartController: SmartController by inject()

    private val commandModel: CommandModel by inject()

    /**
     * Built only the first time it is accessed.
     */
    private val infoDialog by lazy { InfoDialog() }

    private val toolBar: ToolBar by fxid()

    private val toolBarSeparator03: HBox by fxid()

    private val toolBarButton01: Button by fxid()

    private val toolBarButton02: Button by fxid()

    private val toolBarButton03: Button by fxid()

    private val toolBarButton04: Button by fxid()

    private val toolBarButton05: Button by fxid()

    private val menuButton01: MenuButton by fxid()

    private val menuButton02: MenuButton by fxid()

    private val menuButton03: MenuButton by fxid()

    private val menuButton04: MenuButton by fxid()

    private val menuItem01: MenuItem by fxid()

    private val menuItem03: MenuItem by fxid()

    private val radioMenuItem01: RadioMenuItem by fxid()

    private val radioMenuItem02: RadioMenuItem by fxid()

    /**
     * Scales a reading into the 0..1 progress range of its analog type; any value at or below zero
     * counts as zero. For a type with min 4 and max 20, a reading of 12 gives (12 - 4) / 16 = 0.5,
     * and a reading of 0 gives 0.
     */
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        return (if (value <= 0) 0.0 else (value - analogType.min)) / (analogType.max - analogType.min)
    }

    /**
     * Reloads analog IO channels 1 and 2 from robotInfo.deviceIo: type, unit label, value,
     * progress bar and on/off indicator. If the device info is null, nothing changes.
     */
    fun initAnalogSignal() {
        // Every access below reads indexes 0 and 1 of the mode and signal arrays, so both must
        // hold at least two entries.
        if (robotInfo.deviceIo.value != null) {
            // Mode 0 selects CURRENT; 1 and every other code select VOLTAGE.
            inputType1.value =
                when ((robotInfo.deviceIo.value.inputAnalogMode[0]).toInt()) {
                    0 -> AnalogType.CURRENT
                    1 -> AnalogType.VOLTAGE
                    else -> AnalogType.VOLTAGE
                }
            // The unit label follows the same rule: mode 0 shows the current unit and any other
            // mode shows the voltage unit.
            analogInputText1.text = if ((robotInfo.deviceIo.value.inputAnalogMode[0]).toInt() == 0) {
                messages["W_TP_00170_02"] //mA
            } else {
                messages["W_TP_00941_01"] //v
            }

            inputType2.value =
                when ((robotInfo.deviceIo.value.inputAnalogMode[1]).toInt()) {
                    0 -> AnalogType.CURRENT
                    1 -> AnalogType.VOLTAGE
                    else -> AnalogType.VOLTAGE
                }

            analogInputText2.text = if ((robotInfo.deviceIo.value.inputAnalogMode[1]).toInt() == 0) {
                messages["W_TP_00170_02"] //mA
            } else {
                messages["W_TP_00941_01"] //v
            }

            outputType1.value =
                when ((robotInfo.deviceIo.value.outputAnalogMode[0]).toInt()) {
                    0 -> AnalogType.CURRENT
                    1 -> AnalogType.VOLTAGE
                    else -> AnalogType.VOLTAGE
                }

            analogOutputText1.text = if ((robotInfo.deviceIo.value.outputAnalogMode[0]).toInt() == 0) {
                messages["W_TP_00170_02"] //mA
            } else {
                messages["W_TP_00941_01"] //v
            }

            outputType2.value =
                when ((robotInfo.deviceIo.value.outputAnalogMode[1]).toInt()) {
                    0 -> AnalogType.CURRENT
                    1 -> AnalogType.VOLTAGE
                    else -> AnalogType.VOLTAGE
                }

            analogOutputText2.text = if ((robotInfo.deviceIo.value.outputAnalogMode[1]).toInt() == 0) {
                messages["W_TP_00170_02"] //mA
            } else {
                messages["W_TP_00941_01"] //v
            }

            analogInputValue1.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[0]).toDouble()
            analogInputValue2.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[1]).toDouble()

            // Going through Float drops the value to single precision before storing it as a
            // Double.
            analogOutputValue1.value = (robotInfo.deviceIo.value.outputAnalogSignal[0]).toFloat().toDouble()
            analogOutputValue2.value = (robotInfo.deviceIo.value.outputAnalogSignal[1]).toFloat().toDouble()

            // Progress uses the rounded value and the type chosen just above, so the type must be
            // set before this line.
            fxAnalogInputValue1.progressProperty()
                .value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty()
                .value = calcAnalogValue(analogInputValue2.value, inputType2.value)


            // Output readings are shown as text; input readings get no text here.
            analogOutputValueText1.text = analogOutputValue1.value.twoDecimalPlace()
            analogOutputValueText2.text = analogOutputValue2.value.twoDecimalPlace()
            fxAnalogOutputValue1.progressProperty().value =
                calcAnalogValue(analogOutputValue1.value, outputType1.value)
            fxAnalogOutputValue2.progressProperty().value =
                calcAnalogValue(analogOutputValue2.value, outputType2.value)

            // An indicator turns on ("on2") only when the raw reading from analoginputInfo is
            // strictly above the channel type's min; a reading equal to the min shows "off".
            if (robotInfo.analoginputInfo[0].value.inputData > inputType1.value.min) {
                analog10.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analog10.styleClass.setAll("btn-markA", "off", "size-2")
            }
            if (robotInfo.analoginputInfo[1].value.inputData > inputType2.value.min) {
                analog20.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analog20.styleClass.setAll("btn-markA", "off", "size-2")
            }


            // Output indicators use the same strict above-min rule with analogoutputInfo.
            if (robotInfo.analogoutputInfo[0].value.inputData > outputType1.value.min) {
                analogOut10.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analogOut10.styleClass.setAll("btn-markA", "off", "size-2")
            }
            if (robotInfo.analogoutputInfo[1].value.inputData > outputType2.value.min) {
                analogOut20.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                analogOut20.styleClass.setAll("btn-markA", "off", "size-2")
            }

        }
    }

    /**
     * Gets any signal of Flange Analog Module from robot info
     */
    fun initFlangeSignal() {
        // Reads raw flange inputs. Channels 1 to 4 use indexes 0 to 3, and channels 5 and 6 use
        // indexes 0 and 1.
        flangeanalogInputValue1.value =
            (robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue2.value =
            (robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue3.value =
            (robotInfo.flangeAnalogInfo[2] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue4.value =
            (robotInfo.flangeAnalogInfo[3] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue5.value =
            (robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        flangeanalogInputValue6.value =
            (robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData
        
        // All six channels are then set to VOLTAGE and their values reset to that type's min,
        // which replaces the readings copied above.
        flangeinputType1.value = AnalogType.VOLTAGE
        flangeanalogInputValue1.value = flangeinputType1.value.min
        flangeinputType2.value = AnalogType.VOLTAGE
        flangeanalogInputValue2.value = flangeinputType2.value.min
        flangeinputType5.value = AnalogType.VOLTAGE
        flangeanalogInputValue5.value = flangeinputType5.value.min
        flangeinputType6.value = AnalogType.VOLTAGE
        flangeanalogInputValue6.value = flangeinputType6.value.min
        flangeinputType3.value = AnalogType.VOLTAGE
        flangeanalogInputValue3.value = flangeinputType3.value.min
        flangeinputType4.value = AnalogType.VOLTAGE
        flangeanalogInputValue4.value = flangeinputType4.value.min

        // With each value equal to its min, calcAnalogValue returns 0 whether the min is positive
        // ((min - min) / range) or not (the value <= 0 branch), so all six bars start empty.
        flangefxAnalogInputValue1.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue1.value, flangeinputType1.value)
        flangefxAnalogInputValue2.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue2.value, flangeinputType2.value)
        flangefxAnalogInputValue3.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue3.value, flangeinputType3.value)
        flangefxAnalogInputValue4.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue4.value, flangeinputType4.value)
        flangefxAnalogInputValue5.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue5.value, flangeinputType5.value)
        flangefxAnalogInputValue6.progressProperty().value =
            calcAnalogValue(flangeanalogInputValue6.value, flangeinputType6.value)

        // The indicators still compare the raw robot data, not the reset values, against the
        // VOLTAGE min. Channels 5 and 6 test the same indexes as channels 1 and 2.
        if ((robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType1.value.min) {
            flangeanalogInputlabel1.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel1.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType2.value.min) {
            flangeanalogInputlabel2.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel2.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[2] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType3.value.min) {
            flangeanalogInputlabel3.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel3.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[3] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType4.value.min) {
            flangeanalogInputlabel4.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel4.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[0] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType5.value.min) {
            flangeanalogInputlabel5.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel5.styleClass.setAll("btn-markA", "off", "size-2")
        }
        if ((robotInfo.flangeAnalogInfo[1] as SimpleObjectProperty<FlangeAnalogInfo>).value.inputData > flangeinputType6.value.min) {
            flangeanalogInputlabel6.styleClass.setAll("btn-markA", "on2", "size-2")
        } else {
            flangeanalogInputlabel6.styleClass.setAll("btn-markA", "off", "size-2")
        }
    }

    /**
     * Refreshes the whole popup every time it is shown, unless the dock is a return from the
     * screensaver.
     */
    override fun onDock() {
        // The flag is cleared and the method returns before super.onDock(), so a screensaver
        // return keeps the screen as it was and skips every refresh below.
        if (Screensaver.isReturningFromProcessButton) {
            Screensaver.isReturningFromProcessButton = false
            return
        }

        // The flag is only reset here; its earlier value is not used again in this method.
        val returningFromSafetyIo = robotInfo.isReturningFromSafetyIoEditView.value
        if (returningFromSafetyIo) {
            robotInfo.isReturningFromSafetyIoEditView.value = false
        }

        // All widget updates run in a single fx block after the base dock.
        super.onDock()
        fx {
            // Updates the status text and icon before the IO reloads.
            updateRobotStatus()
            initAnalogSignal()
            initFlangeSignal()

            // Records this popup as the current flow location; onUndock uses flow.previousLocation
            // to restore the previous one.
            flow.setCurrentLocation(FlowController.FlowLocation.PROCESS_BUTTON)
            val client = io.engine.client
            // Requests fresh subsystem info from the engine client each time the popup is shown.
            client.sendRequestSubSystemInfo()

            // Each digital and flange IO property is negated twice. Both writes change the value,
            // so each one fires its change listeners and bound widgets redraw, while the final
            // value equals the starting one.
            listOf(robotInfo.digitalOutputs, robotInfo.digitalInputs, robotInfo.flangeOutputs, robotInfo.flangeInputs)
                .forEach { item ->
                    item.forEach {
                        it.value = !it.value
                        it.value = !it.value
                    }
                }

            // Fires the log search button, so the log tab reloads with whatever action is attached
            // to that button at this point.
            search.fire()

            // Resets the task runner before loading the stored process-button task.
            ProcessButtonTaskRunner.reset()
            // A null or empty result, or a first entry whose task id is 0 or below, only logs
            // "task is null." Otherwise the first entry becomes the process-button task.
            ProcessButton.selectProcessButton().let {
                if (it.isNullOrEmpty()) {
                    logger.info(TASK.Status, "task is null.")
                } else {
                    if (it[0].task <= 0) {
                        logger.info(TASK.Status, "task is null.")
                    } else {
                        robotPermissionController.setProcessButtonTask(it[0])
                        // The task runner is prepared only when the current authority is granted;
                        // without it, the task is recorded but no runner is set.
                        if (robotInfo.authority.isGranted()) {
                            robotPermissionController.setProcessButtonTaskRunner(it[0])
                        }
                    }
                }
            }
            // Function labels F1 to F4 follow robotInfo.processButtonP1 to P4.
            updateFunctionButton()

            ForceCoordinatesTypes.updateForceCoordType(forceCoordType, taskSimulatorRobotinfoController)

            // BUILDER tasks get the "tb" icon; every other type, and a null task, gets "tw".
            val taskIconCss: Set<String> = when (task.value?.type) {
                TaskType.BUILDER -> {
                    setOf("current-task-file", "tb")
                }
                else -> {
                    setOf("current-task-file", "tw")
                }
            }

            taskIcon.styleClass.setAll(taskIconCss)

            // The servo shows green with the on message for READY, OPERATING, HAND_GUIDING,
            // HOMMING and RECOVERY, and red with the off message for any other state. This is the
            // same rule as updateServo.
            if (robotInfo.robotStatus.value.containsOr(
                    RobotState.READY,
                    RobotState.OPERATING,
                    RobotState.HAND_GUIDING,
                    RobotState.HOMMING,
                    RobotState.RECOVERY
                )
            ) {
                servoCircle.styleClass.setAll("status-circle", "g")
                servoLabel.text = messages["W_TP_00504_02"]
            } else {
                servoCircle.styleClass.setAll("status-circle", "r")
                servoLabel.text = messages["W_TP_00501_02"]
            }

            // Always opens on the monitoring tab, even if the log tab was selected when the popup
            // was last closed.
            tabPane.selectionModel.select(taskMonitoringTab)

            // Runs only when the enable flag already reads false; it writes false again through
            // the setValue extension with a null first argument.
            if (robotInfo.processButtonViewEnabled.value == false) {
                robotInfo.processButtonViewEnabled.setValue(null, false)
            }

            // Clears the emergency-stop safety IO view flag if it is set.
            if (robotInfo.emergencyStopSafetyIOViewEnabled.value) {
                robotInfo.emergencyStopSafetyIOViewEnabled.value = false
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds after a successful resume from the hardware button.
         */
        const val autoResumeTimeoutMillis = 1500L
    }

    internal fun interlock() {}

    /**
     * Leaves the flow and popup flags untouched during a screensaver round trip; the flag is
     * cleared only by onDock.
     */
    override fun onUndock() {
        if (Screensaver.isReturningFromProcessButton) return
        logger.info(Tag.UI.Common, "ProcessButtonPopup onUndock()")
        super.onUndock()
        // Clears both the popup's process-button marker and the view-enabled flag, so other
        // screens see the popup as closed.
        popupView.isProcessButton().set(false)
        robotInfo.processButtonViewEnabled.set(false)
        // The previous location is restored only if it differs from PROCESS_BUTTON, which avoids
        // leaving the flow stuck on this closed popup.
        val prevFlow = flow.previousLocation
        if (prevFlow != FlowController.FlowLocation.PROCESS_BUTTON) {
            flow.setCurrentLocation(prevFlow)
        }
    }

    /**
     * '안전정지 상태'이면 버튼 신호를 processButtonSignal 에 보낸다.
     */
    private fun sendSignalToProtectiveStopIfNeeded(signal: ProcessButtonSignal): Boolean {
        // Returns false and sends nothing unless the robot status is SAFETY_STOP or
        // SAFETY_STOP_CRITICAL. In either of those states it writes the signal's packet code, as
        // text, to popupView.processButtonSignal and returns the result of that write.
        var isSent = false
        val safetyStopped = robotInfo.robotStatus.contatinsOrNull(RobotState.SAFETY_STOP,
                RobotState.SAFETY_STOP_CRITICAL)
        if (safetyStopped != null) {
            isSent = setValue(popupView.processButtonSignal, null, signal.packetCode.toString())
        }
        return isSent
    }

    /**
     * Shows the manual-guiding popups once the robot is in a standby-like state, waiting at most
     * about three seconds for it to get there.
     */
    suspend fun showHandGuidePopupIfNeeded() {

        logger.info(Tag.TASK.Status, "showHandGuidePopupIfNeeded")

        // STANDBY, ENCODER_SIGNAL_MISSING and ENCODER_FILE_EMPTY count as standby.
        val isStandbyState = { state: RobotState ->
            state == RobotState.STANDBY
                    || state == RobotState.ENCODER_SIGNAL_MISSING
                    || state == RobotState.ENCODER_FILE_EMPTY
        }

        val robotState = robotInfo.robotStatus.value
        val isTimeToShowPopup = isStandbyState(robotState)
        // If the robot is already in standby, the popups are shown at once and no listener is
        // registered.
        if (isTimeToShowPopup) {
            showManualGuidingPopups(popupView)
        } else {
            //3초 동안 대기 상태가 되지 않으면 이 루틴은 종료
            var isDone = false
            // The listener shows the popups on the first standby state it sees and sets isDone,
            // which stops the polling loop below.
            val robotStateListener: ChangeListener<RobotState> = ChangeListener {
                observableValue, oldVal, newVal ->
                logger.info(Tag.TASK.Status, "newValue = $newVal")
                if (isStandbyState(newVal)) {
                    isDone = true
                    showManualGuidingPopups(popupView)
                }
            }

            robotInfo.robotStatus.addListener(robotStateListener)

            // 30 rounds of 100 ms give a wait of about 3 seconds, ending early once isDone is set.
            for (i in 1..30) {
                delay(100)
                if (isDone) break
            }

            // The listener is always removed after the wait, so a standby state reached later no
            // longer opens the popups.
            robotInfo.robotStatus.removeListener(robotStateListener)
        }
    }

    /**
     * 화면이 보이는 동안 눌린 프로세스 버튼을 현재 태스크 상태에 따라 처리한다.
     */
    internal fun onPressSmartPendantButtonOnView(value: Short) {

        // Dispatches on the stored task status rather than the value argument; a null status
        // matches no branch and the press does nothing.
        val isButtonAlreadyReadied = robotInfo.processButtonTaskStatus.value as Short?

        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.PLAY.packetCode) {
            // PLAY starts the program only when no program is already running.
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            if (!isRunning) {
                fx {
                    startProgramOnView()
                }
            }
            return
        }

        // STOP 버튼이 눌렸는가?
        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.STOP.packetCode) {
            // STOP is ignored when nothing is running. In a safety stop, the signal goes to the
            // protective-stop channel instead of stopProgram.
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            if (!isRunning) return
            fx {
                val isDone = sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.STOP)
                if (!isDone) {
                    ProcessButtonTaskRunner.stopProgram()
                }
            }
            return
        }

        // PAUSE acts only while a program runs and is not already pausing; in every other case it
        // returns without effect.
        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.PAUSE.packetCode) {
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            val isPausing = ProcessButtonTaskRunner.isPausing().value
            val processing = isRunning && !isPausing
            if (processing) {
                fx { pauseProgramOnView() }
                return
            }
            return
        }

        // INTERLOCK_RESET acts while running or while the safety state is RECOVERY_SOS or
        // SAFETY_SOS. It then tries the protective-stop signal, calls interlockReset regardless of
        // whether that signal was sent, and finally waits for standby to show the guiding popups.
        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.INTERLOCK_RESET.packetCode) {
            val isRunning = ProcessButtonTaskRunner.isRunning().value
            val safetyState = robotInfo.robotSafetyState.value
            val isError = safetyState containsOr arrayOf(
                    SafetyStateMode.RECOVERY_SOS,
                    SafetyStateMode.SAFETY_SOS)
            if (isRunning || isError) {
                fx {
                    sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.INTERLOCK_RESET)
                    ProcessButtonTaskRunner.interlockReset()
                    showHandGuidePopupIfNeeded()
                }
            }
            return
        }

        // RESUME acts only while pausing. In a safety stop only the signal is sent; otherwise
        // playProgram runs, and when it returns true the block waits autoResumeTimeoutMillis (1500
        // ms).
        if (isButtonAlreadyReadied != null && isButtonAlreadyReadied == ProcessButtonSignal.RESUME.packetCode) {
            val isPausing = ProcessButtonTaskRunner.isPausing().value
            if (isPausing) {
                fx {
                    val isSent = sendSignalToProtectiveStopIfNeeded(ProcessButtonSignal.RESUME)
                    if (!isSent) {
                        ProcessButtonTaskRunner.playProgram().let {
                            if (it) {
                                delay(NewProcessButtonPopup.autoResumeTimeoutMillis)
                            }
                        }
                    }
                }
            }
            return
        }
    }

    /**
     * Handles button pulses while this popup is not the active screen. The only action is
     * INTERLOCK_RESET while the flow location is RECOVERY.
     */
    internal fun onPressSmartPendantButtonOffView(value: Short) {
        // The pulse is matched by packet code; an unknown code finds no signal and is ignored
        // without logging.
        val pulsedButton = ProcessButtonSignal.values().find { it.packetCode == value }
        if (pulsedButton != null) {
            val currentView = flow.currentLocation //현재시점
            logger.info(Tag.PACKET.Received,
                    "call onPressSmartPendantButtonOffView() " +
                            "signal - ${pulsedButton.name}, " +
                            "view - ${currentView.name}")

            if (pulsedButton == ProcessButtonSignal.INTERLOCK_RESET) {
                if (currentView == FlowController.FlowLocation.RECOVERY) {
                    // The two recovery steps are queued as separate fx blocks in this order, first
                    // and then second.
                    fx {
                        recoveryInterlockResetFirst()
                    }
                    fx {
                        recoveryInterlockResetSecond()
                    }
                    return
                }

                return
            }
        }
    }

    /**
     * Waits timeLate milliseconds, then returns true unless the robot status is SAFETY_STOP or
     * SAFETY_STOP_CRITICAL at that moment.
     */
    suspend fun canMoveToSmartPendantView(timeLate: Long): Boolean {
        delay(timeLate)
        logger.info(Tag.PACKET.Received, "call canMoveToSmartPendantView() - ${robotInfo.robotStatus.value}")
        return !(robotInfo.robotStatus.value containsOr arrayOf(RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL))
    }

    /**
     * Closes the safety-stop popups and sets processButtonViewEnabled to true, both on the FX
     * thread.
     */
    fun moveToSmartPendantView() {
        logger.info(Tag.UI.ScreenUpdate, "call moveToSmartPendantView()")
        fx {
            popupView.closeSafetyStopPopups()
            robotInfo.processButtonViewEnabled.value = true
        }
    }

    /**
     * Forwards the safety mode, sub-state and ignore flag to the engine client without checking
     * anything first.
     */
    suspend fun setSafetyMode(
        safetyMode: SafetyModeType,
        execMode: SafetySubState,
        ignoreStateChange: Boolean = false
    ) {
        io.engine.client.sendSetSafetyMode(safetyMode, execMode, ignoreStateChange)
    }

    /**
     * "on3" marks an active function button and "style2" an inactive one; both keep "btn-markA"
     * and "size-1".
     */
    private fun changeFunctionButtonCss(label: Label, isOn: Boolean) {
        val css = if (isOn) setOf("btn-markA", "on3", "size-1") else setOf("btn-markA", "style2", "size-1")
        label.styleClass.setAll(css)
    }

    /**
     * Rebuilds the log tab's pagination and loads page 1 of the current search form.
     */
    private fun updateLogTab() {
        // Each page query clears the table and the select-all box, fetches that page from
        // logController, updates the pagination control and replaces the view model's rows.
        val query: (Int) -> Unit = { page: Int ->
            table.items.clear()
            cCheck.isSelected = false
            val searchForm = viewModel.searchForm(page)
            val pagination = logController.pagination(searchForm)
            paginationView?.pagination(pagination)
            viewModel.items.setAll(pagination.items.asSequence().map { it.toLogModel() }.toList())
        }
        // Removes the old pagination control so only the newly created one stays in the pane.
        paginationPane.getChildList()?.clear()
        val view = PaginationView(query, isChck = true)
        paginationView = view
        paginationPane += view
        // Loads page 1 immediately; later page changes come through the PaginationView callback.
        query.invoke(1)
        search.touchArm()
        // The search button re-runs the query for the pagination control's current page; if that
        // page is null, nothing happens.
        search.action {
            paginationView?.page?.value?.let { query.invoke(it) }
        }
    }

    private fun updateFunctionButton() {
        changeFunctionButtonCss(f1Label, robotInfo.processButtonP1.value)
        changeFunctionButtonCss(f2Label, robotInfo.processButtonP2.value)
        changeFunctionButtonCss(f3Label, robotInfo.processButtonP3.value)
        changeFunctionButtonCss(f4Label, robotInfo.processButtonP4.value)
    }

    /**
     * Updates the status text and icon only when safety mode info, robot status and safety state
     * are all non-null; otherwise the previous display stays.
     */
    private fun updateRobotStatus() {
        if(robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null && robotInfo.robotSafetyState.value != null){
            val (styleClass, messageCode) = RobotStatus.robotStatusStyleAndMessageCode(
                robotInfo.safetyModeInfo.value, robotInfo.robotStatus.value, robotInfo.robotSafetyState.value
            )
            // A blank message code leaves both the text and the icon as they were.
            if (messageCode.isNotBlank()) {
                status.text = template[messageCode]
                // A blank style removes every icon class; otherwise "status-mode" is paired with
                // the returned style.
                if (styleClass.isBlank()) {
                    fxRobotStatusIcon.styleClass.clear()
                } else {
                    fxRobotStatusIcon.styleClass.setAll("status-mode", styleClass)
                }
            }
        }
    }

    /**
     * A processButtonEnable value of exactly 1 shows green with the on message; any other value,
     * including null, shows red with the off message.
     */
    private fun updateProcessButtonEnabled() {
        val (style, title) = if (robotInfo.processButtonEnable.value == 1) {
            "-fx-fill : #7ed321;" to messages["W_TP_00113_01"]
        } else {
            "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]
        }
        processButtonEnableCircle.style = style
        processButtonEnableLabel.text = title
    }

    /**
     * Shows green only while the robot status is HOMMING; any other status shows red.
     */
    private fun updateHoming() {
        val (style, title) = if (robotInfo.robotStatus.value == RobotState.HOMMING) {
            "-fx-fill : #7ed321;" to messages["W_TP_00113_01"]
        } else {
            "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]
        }
        homingCircle.style = style
        homingLabel.text = title
    }

    /**
     * Uses the same state set and styles as the servo block in onDock.
     */
    private fun updateServo() {
        if (robotInfo.robotStatus.value containsOr arrayOf(
                RobotState.READY,
                RobotState.OPERATING,
                RobotState.HAND_GUIDING,
                RobotState.HOMMING,
                RobotState.RECOVERY
            )
        ) {
            servoCircle.styleClass.setAll("status-circle", "g")
            servoLabel.text = messages["W_TP_00504_02"]
        } else {
            servoCircle.styleClass.setAll("status-circle", "r")
            servoLabel.text = messages["W_TP_00501_02"]
        }
    }

    /**
     * While a program runs, both close buttons are disabled. When it is not running they are
     * enabled and the log tab is rebuilt; a null running state changes nothing.
     */
    private fun changeCloseBtnStatus() {
        ProcessButtonTaskRunner.isRunning().value?.let {
            enable(closeBtn, !it)
            enable(logCloseBtn, !it)
            if (!it) {
                updateLogTab()
            }
        }
    }

    /**
     * For categories 1 and 2, a log number listed in Furcation.infoMsgSupportedParam has "{0}" in
     * the message replaced with param1. For example, "Axis {0} limit" with param1 "3" becomes
     * "Axis 3 limit". Any other record keeps its message as stored.
     */
    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge
        if (record.categoryNo == 2 || record.categoryNo == 1) {
            if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                message = if (message.contains("{0}")) {
                    message.replace("{0}", record.param1)
                } else {
                    record.mesasge
                }
            }
        }

        // The title combines the category number with the upper-cased log-number caption and the
        // log number, for example "2 (CAPTION 17)".
        fx {
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].toUpperCase()} ${record.logNo})",
                message,
                true,
                record.categoryNo,
                record.levelNo,
                record.logNo,
                null,
                true
            )
        }
    }

    /**
     * Centers the content of any log table cell this is called on.
     */
    fun TableCell<LogModel, *>.levelStyle() {
        style {
            alignment = Pos.CENTER
        }
    }
}
