package dra.smartcontroller.view

import dra.common.twoDecimalPlace
import dra.fx.view.BaseView
import dra.smartcontroller.view.setup.LogModel
import dra.smartcontroller.view.setup.SystemLogViewModel
import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import tornadofx.get

class NewRemoteTaskPopup : BaseView() {


    internal val analogInputValue1 = SimpleDoubleProperty()
    internal val analogInputValue2 = SimpleDoubleProperty()
    internal val inputType1 = SimpleObjectProperty<AnalogType>()
    internal val inputType2 = SimpleObjectProperty<AnalogType>()
    internal val analogOutputValue1 = SimpleDoubleProperty()
    internal val analogOutputValue2 = SimpleDoubleProperty()
    internal val outputType1 = SimpleObjectProperty<AnalogType>()
    internal val outputType2 = SimpleObjectProperty<AnalogType>()


    private val flangeanalogInputText1 by fxid<Label>()
    private val flangeanalogInputText2 by fxid<Label>()
    private val flangeanalogInputText3 by fxid<Label>()
    private val flangeanalogInputText4 by fxid<Label>()

    internal val analogOut10 by fxid<Label>()
    internal val analogOut20 by fxid<Label>()
    internal val analog10 by fxid<Label>()
    internal val analog20 by fxid<Label>()

    val createTableColumn: () -> Unit = {}

    private val date by fxid<TextField>()
    private val dateButton by fxid<Button>()
    private val filter by fxid<Button>()
    private val filerLabel by fxid<Label>()
    private val search by fxid<Button>()

    private val table by fxid<TableView<LogModel>>()

    private val searchPane by fxid<Parent>()
    private val category by fxid<ComboBox<SystemLogViewModel.CategoryItem>>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()
    private val paginationPane by fxid<Parent>()
    private val stack by fxid<StackPane>()
    private val messageContainer by fxid<VBox>()

    val variableListView by fxid<ListView<VariableInfo>>()

    private val flangeDigitalOutputTypeArea by fxid<HBox>()
    private val flangeAnalogInputArea by fxid<VBox>()
    private val flangeAnalogInputArea2 by fxid<VBox>()
    private val flangeAnalogInputArea3 by fxid<VBox>()

    private val flangeAnalogInputHBox1 by fxid<HBox>()
    private val flangeAnalogInputHBox2 by fxid<HBox>()
    private val flangeAnalogInputHBox3 by fxid<HBox>()
    private val flangeAnalogInputHBox4 by fxid<HBox>()
    private val flangeAnalogInputHBox5 by fxid<HBox>()
    private val flangeAnalogInputHBox6 by fxid<HBox>()

    val analogOutputLabels = listOf(analogOut10, analogOut20)
    val analogInputLabels = listOf(analog10, analog20)

    val analogOutputView = listOf(outputType1, outputType2)
    val analogInputView = listOf(inputType1, inputType2)

    val flangeAnalogInputLables = listOf(flangeanalogInputText1, flangeanalogInputText2, flangeanalogInputText3, flangeanalogInputText4)
    /**
     * There is one independent property per flange label, in the same order. None is bound to a
     * label or to device data.
     */
    val flangeAnalogInputView: List<SimpleObjectProperty<AnalogType>> = flangeAnalogInputLables.map { SimpleObjectProperty<AnalogType>() }

    /**
     * Gives the value's position in the type's min..max range as a fraction. Zero or negative
     * values count as a zero numerator, so they give 0. For a range of 4 to 20, a value of 12
     * gives (12 - 4) / 16 = 0.5.
     */
    internal fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        return (if (value <= 0) 0.0 else value - analogType.min) / (analogType.max - analogType.min)
    }

    fun initAnalogSignal() {
        // Without device IO data, the else branch falls back to voltage mode at the range minimum.
        if (robotInfo.deviceIo.value != null) {
            //아날로그 시그널 전압 / 전류 저장
            inputType1.value = when (robotInfo.deviceIo.value.inputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            // The label follows the same rule as the type: mode 0 takes the current text and every
            // other code takes the voltage text, so the two always agree.
            analogInputText1.text = if (robotInfo.deviceIo.value.inputAnalogMode[0].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            inputType2.value = when (robotInfo.deviceIo.value.inputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogInputText2.text = if (robotInfo.deviceIo.value.inputAnalogMode[1].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            outputType1.value = when (robotInfo.deviceIo.value.outputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogOutputText1.text = if (robotInfo.deviceIo.value.outputAnalogMode[0].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            outputType2.value = when (robotInfo.deviceIo.value.outputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogOutputText2.text = if (robotInfo.deviceIo.value.outputAnalogMode[1].toInt() == 0) messages["W_TP_00170_02"] else messages["W_TP_00941_01"]

            // Inputs are rounded to two decimals before they are stored, so the progress bars and
            // indicators use the rounded value.
            analogInputValue1.value = twoDecimalPlace(robotInfo.deviceIo.value.inputAnalogSignal[0]).toDouble()
            analogInputValue2.value = twoDecimalPlace(robotInfo.deviceIo.value.inputAnalogSignal[1]).toDouble()

            // Outputs are stored at float precision without rounding. Only their text is rounded,
            // further down.
            analogOutputValue1.value = robotInfo.deviceIo.value.outputAnalogSignal[0].toFloat().toDouble()
            analogOutputValue2.value = robotInfo.deviceIo.value.outputAnalogSignal[1].toFloat().toDouble()

            //프로그래스바 갱신
            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)

            analogOutputValueText1.text = twoDecimalPlace(analogOutputValue1.value)
            analogOutputValueText2.text = twoDecimalPlace(analogOutputValue2.value)

            fxAnalogOutputValue1.progressProperty().value = calcAnalogValue(analogOutputValue1.value, outputType1.value)
            fxAnalogOutputValue2.progressProperty().value = calcAnalogValue(analogOutputValue2.value, outputType2.value)

            ioAliasDataController.load.value = true

            // The indicator is on only when the reading is strictly above the type's minimum. This
            // uses the analoginputInfo reading, not the signal value stored above.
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
            // Output indicators compare analogoutputInfo's inputData against the output type's
            // minimum.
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
        } else {
            // Each default value is its type's minimum, so the input bars come out at 0. Texts and
            // indicators are not touched here.
            inputType1.value = AnalogType.VOLTAGE
            analogInputValue1.value = inputType1.value.min
            inputType2.value = AnalogType.VOLTAGE
            analogInputValue2.value = inputType2.value.min

            outputType1.value = AnalogType.VOLTAGE
            analogOutputValue1.value = outputType1.value.min
            outputType2.value = AnalogType.VOLTAGE
            analogOutputValue2.value = outputType2.value.min

            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)
        }
    }
}
