package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.MenuButton
import javafx.scene.control.MenuItem
import javafx.scene.control.ProgressBar
import javafx.scene.control.RadioMenuItem
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.control.ToolBar
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import tornadofx.get

/**
 * 프로세스 버튼 사용자 설정
 */
class NewProcessButtonPopup : BaseView() {
    init {

        title = messages["W_TP_00856_01"]

        //TODO 크기확인(일정)
        primaryStage.setResizable(true)
        // Minimum and initial size are the same 830 x 410, so the window opens at its smallest
        // allowed size and can only grow.
        setWindowMinSize(83 * 10.0, 41 * 10.0)
        setWindowSize(83 * 10.0, 41 * 10.0)

    }

    /** Register JavaFX Plugin (SelectionKey) */
    val selectionKey = FxSelectionKey()
    /**
     * Holds at most one SelectionItem per SelectionGuideKey; putting a key again replaces the
     * earlier item.
     */
    val selectedKeyMap = mutableMapOf<SelectionGuideKey, SelectionItem>()
    val flangeIO: RobotFlangeIO by inject()
    val teachingPanelModel: TeachingPanelModel by inject()
    val flangeModel: RobotFlangeIO by inject()
    private val smartController: SmartController by inject()
    private val commandModel: CommandModel by inject()

    private val infoDialog by lazy { InfoDialog() }
    private val robotInfo: RobotInfoController by inject()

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

    //---------------------------------------------------------------------------------------------------------------
    // 변수값
    //---------------------------------------------------------------------------------------------------------------

    private val analogInputValue1 = SimpleDoubleProperty(0.0)
    private val analogInputValue2 = SimpleDoubleProperty(0.0)
    /**
     * These stay null until initAnalogSignal runs, and calcAnalogValue needs them set.
     */
    private val inputType1 = SimpleObjectProperty<AnalogType>()
    private val inputType2 = SimpleObjectProperty<AnalogType>()

    private val analogOutputValue1 = SimpleDoubleProperty(0.0)
    private val analogOutputValue2 = SimpleDoubleProperty(0.0)
    private val outputType1 = SimpleObjectProperty<AnalogType>()
    private val outputType2 = SimpleObjectProperty<AnalogType>()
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

    private val fxAnalogOutputValue1: ProgressBar by fxid()
    private val fxAnalogOutputValue2: ProgressBar by fxid()
    private val analogOutputValueText1: Label by fxid()
    private val analogOutputValueText2: Label by fxid()
    private val fxAnalogInputValue1: ProgressBar by fxid()
    private val fxAnalogInputValue2: ProgressBar by fxid()


    private val analogOut10: Label by fxid()
    private val analogOut20: Label by fxid()
    private val analog10: Label by fxid()
    private val analog20: Label by fxid()

    val createTableColumn: () -> Unit = {}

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

    val analogOutputLabels: List<Label> =
        listOf(
            flangeanalogInputText1,
            flangeanalogInputText2,
            flangeanalogInputText3,
            flangeanalogInputText4,
            flangeanalogInputText5,
            flangeanalogInputText6
        )

    val analogInputLabels: List<Label> =
        listOf(
            analogInputText1,
            analogInputText2
        )

    /**
     * Wraps the same property objects as the output type fields, so a change made through the list
     * is the same change seen through the fields.
     */
    val analogOutputView: List<SimpleObjectProperty<AnalogType>> =
        listOf(
            outputType1,
            outputType2
        )
    val analogInputView: List<SimpleObjectProperty<AnalogType>> =
        listOf(
            inputType1,
            inputType2
        )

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
     * Shares the exact property instances with analogInputView, so both lists always report the
     * same two input types.
     */
    val flangeAnalogInputView: List<SimpleObjectProperty<AnalogType>> =
        listOf(
            inputType1,
            inputType2
        )

    /**
     * Maps a raw reading to a 0..1 progress fraction for the given type's range; any value at or
     * below zero shows as 0.0. For a type spanning 0.0 to 10.0, a value of 2.5 gives 0.25. The
     * result is not clamped: a positive value below min gives a negative fraction, which
     * ProgressBar shows as indeterminate, and a value above max gives more than 1.0.
     */
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        return (if (value <= 0) 0.0 else (value - analogType.min)) / (analogType.max - analogType.min)
    }

    /**
     * Fills the types, unit labels, bars and indicator lamps from the current device I/O snapshot.
     * Does nothing at all while deviceIo holds no value, so the controls keep whatever they showed
     * before.
     */
    fun initAnalogSignal() {
        if (robotInfo.deviceIo.value != null) {
            // Mode 0 means current; every other mode, including unexpected ones, falls back to
            // voltage. The unit label below applies the same rule, so the two stay in step.
            inputType1.value =
                when ((robotInfo.deviceIo.value.inputAnalogMode[0]).toInt()) {
                    0 -> AnalogType.CURRENT
                    1 -> AnalogType.VOLTAGE
                    else -> AnalogType.VOLTAGE
                }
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

            // Inputs are rounded to two decimals and parsed back, so the bar uses the same rounded
            // number the user would see.
            analogInputValue1.value = (robotInfo.deviceIo.value.inputAnalogSignal[0]).twoDecimalPlace().toDouble()
            analogInputValue2.value = (robotInfo.deviceIo.value.inputAnalogSignal[1]).twoDecimalPlace().toDouble()

            // Outputs pass through Float, so they carry float precision rather than the full
            // Double value.
            analogOutputValue1.value = (robotInfo.deviceIo.value.outputAnalogSignal[0]).toFloat().toDouble()
            analogOutputValue2.value = (robotInfo.deviceIo.value.outputAnalogSignal[1]).toFloat().toDouble()

            // The four types must be set above before this point, because calcAnalogValue reads
            // their min and max.
            fxAnalogInputValue1.progressProperty()
                .value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty()
                .value = calcAnalogValue(analogInputValue2.value, inputType2.value)


            // Only the output values get a numeric label here; inputs are shown through their bars
            // alone.
            analogOutputValueText1.text = analogOutputValue1.value.twoDecimalPlace()
            analogOutputValueText2.text = analogOutputValue2.value.twoDecimalPlace()
            fxAnalogOutputValue1.progressProperty().value =
                calcAnalogValue(analogOutputValue1.value, outputType1.value)
            fxAnalogOutputValue2.progressProperty().value =
                calcAnalogValue(analogOutputValue2.value, outputType2.value)

            // The lamps read analoginputInfo and analogoutputInfo rather than deviceIo. A lamp is
            // "on2" only when the reading is strictly above the type's min. setAll replaces the
            // whole style list, so any other class on these labels is dropped.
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
}
