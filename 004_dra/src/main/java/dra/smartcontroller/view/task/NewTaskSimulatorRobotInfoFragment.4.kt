package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.toggleClass

// Fills the analog input and output displays and the flange analog displays from the robot info,
// and resets the analog displays to voltage defaults when no device I/O data is present.
class NewTaskSimulatorRobotInfoFragment : TaskSimulatorRobotInfoFragment() {

    private val analogInputValue1 = SimpleDoubleProperty()
    private val analogInputValue2 = SimpleDoubleProperty()
    private val inputType1 = SimpleObjectProperty<AnalogType>()
    private val inputType2 = SimpleObjectProperty<AnalogType>()

    private val analogOutputValue1 = SimpleDoubleProperty()
    private val analogOutputValue2 = SimpleDoubleProperty()
    private val outputType1 = SimpleObjectProperty<AnalogType>()
    private val outputType2 = SimpleObjectProperty<AnalogType>()

    private val flangeanalogInputValue1  = SimpleDoubleProperty()
    private val flangeanalogInputValue2  = SimpleDoubleProperty()
    private val flangeanalogInputValue3  = SimpleDoubleProperty()
    private val flangeanalogInputValue4  = SimpleDoubleProperty()
    private val flangeanalogInputValue5  = SimpleDoubleProperty()
    private val flangeanalogInputValue6  = SimpleDoubleProperty()

    private val flangeinputType1  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType2  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType5  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType6  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType3  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType4  = SimpleObjectProperty<AnalogType>()

    /**
     * Requires deviceIo's mode and signal arrays to hold at least two entries each when deviceIo
     * is set; channels 1 and 2 read indices 0 and 1.
     */
    fun initAnalogSignal() {
        if(robotInfo.deviceIo.value != null) {
            // Mode 0 means current; 1 and any other code fall back to voltage, so an unknown mode
            // is never rejected.
            inputType1.value = when (robotInfo.deviceIo.value.inputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            inputType2.value = when (robotInfo.deviceIo.value.inputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            outputType1.value = when (robotInfo.deviceIo.value.outputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            outputType2.value = when (robotInfo.deviceIo.value.outputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }

            // twoDecimalPlace yields text, so the reading is rounded to two decimals and parsed
            // back before it drives the progress bar.
            analogInputValue1.value =
                robotInfo.deviceIo.value.inputAnalogSignal[0].twoDecimalPlace().toDouble()
            analogInputValue2.value =
                robotInfo.deviceIo.value.inputAnalogSignal[1].twoDecimalPlace().toDouble()
            // Output signals pass through Float, so the shown value carries float precision; only
            // the text below is rounded to two decimals.
            analogOutputValue1.value = robotInfo.deviceIo.value.outputAnalogSignal[0].toFloat().toDouble()
            analogOutputValue2.value = robotInfo.deviceIo.value.outputAnalogSignal[1].toFloat().toDouble()

            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)

            analogOutputValueText1.text = analogOutputValue1.value.twoDecimalPlace()
            analogOutputValueText2.text = analogOutputValue2.value.twoDecimalPlace()

            fxAnalogOutputValue1.progressProperty().value =
                calcAnalogValue(analogOutputValue1.value, outputType1.value)
            fxAnalogOutputValue2.progressProperty().value =
                calcAnalogValue(analogOutputValue2.value, outputType2.value)

            // The "on2" class is added only when the reading is strictly above the range minimum;
            // a reading equal to the minimum clears it. Inputs compare the rounded value, so a
            // reading that rounds to the minimum stays unlit.
            analog10.toggleClass(
                "on2",
                robotInfo.deviceIo.value.inputAnalogSignal[0].twoDecimalPlace().toDouble() > inputType1.value.min
            )
            analog20.toggleClass(
                "on2",
                robotInfo.deviceIo.value.inputAnalogSignal[1].twoDecimalPlace().toDouble() > inputType2.value.min
            )
            // Outputs compare the unrounded Float signal against the minimum.
            analogOut10.toggleClass(
                "on2",
                robotInfo.deviceIo.value.outputAnalogSignal[0].toFloat() > outputType1.value.min
            )
            analogOut20.toggleClass(
                "on2",
                robotInfo.deviceIo.value.outputAnalogSignal[1].toFloat() > outputType2.value.min
            )
        }else {
            // Without device I/O data, every channel is treated as voltage at its minimum. Only
            // the input progress bars are refreshed here; output bars, output text and the "on2"
            // classes keep whatever state they had.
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

    /**
     * Requires flangeAnalogInfo to hold at least four entries; indices 0 to 3 are read directly.
     */
    fun initFlangeSignal() {
        flangeanalogInputValue1.value = robotInfo.flangeAnalogInfo[0].value.inputData
        flangeanalogInputValue2.value = robotInfo.flangeAnalogInfo[1].value.inputData
        flangeanalogInputValue3.value = robotInfo.flangeAnalogInfo[2].value.inputData
        flangeanalogInputValue4.value = robotInfo.flangeAnalogInfo[3].value.inputData
        // Channels 5 and 6 take their data from entries 0 and 1, the same entries as channels 1
        // and 2.
        flangeanalogInputValue5.value = robotInfo.flangeAnalogInfo[0].value.inputData
        flangeanalogInputValue6.value = robotInfo.flangeAnalogInfo[1].value.inputData

        // The progress bars show the voltage minimum; only the labels follow the live flange data.
        flangeinputType1.value = AnalogType.VOLTAGE
        flangeanalogInputValue1.value = flangeinputType1.value.min
        flangeinputType2.value = AnalogType.VOLTAGE
        flangeanalogInputValue2.value = flangeinputType2.value.min
        flangeinputType3.value = AnalogType.VOLTAGE
        flangeanalogInputValue3.value = flangeinputType3.value.min
        flangeinputType4.value = AnalogType.VOLTAGE
        flangeanalogInputValue4.value = flangeinputType4.value.min
        flangeinputType5.value = AnalogType.VOLTAGE
        flangeanalogInputValue5.value = flangeinputType5.value.min
        flangeinputType6.value = AnalogType.VOLTAGE
        flangeanalogInputValue6.value = flangeinputType6.value.min

        flangefxAnalogInputValue1.progressProperty().value = calcAnalogValue(flangeanalogInputValue1.value, flangeinputType1.value)
        flangefxAnalogInputValue2.progressProperty().value = calcAnalogValue(flangeanalogInputValue2.value, flangeinputType2.value)
        flangefxAnalogInputValue3.progressProperty().value = calcAnalogValue(flangeanalogInputValue3.value, flangeinputType3.value)
        flangefxAnalogInputValue4.progressProperty().value = calcAnalogValue(flangeanalogInputValue4.value, flangeinputType4.value)
        flangefxAnalogInputValue5.progressProperty().value = calcAnalogValue(flangeanalogInputValue5.value, flangeinputType5.value)
        flangefxAnalogInputValue6.progressProperty().value = calcAnalogValue(flangeanalogInputValue6.value, flangeinputType6.value)

        // Unlike the progress bars, highlighting compares the live flange data against the voltage
        // minimum, so a label lights whenever its entry's inputData exceeds that minimum.
        flangeanalogInputlabel1.toggleClass(
            "on2",
            robotInfo.flangeAnalogInfo[0].value.inputData > flangeinputType1.value.min
        )
        flangeanalogInputlabel2.toggleClass(
            "on2",
            robotInfo.flangeAnalogInfo[1].value.inputData > flangeinputType2.value.min
        )
        flangeanalogInputlabel3.toggleClass(
            "on2",
            robotInfo.flangeAnalogInfo[2].value.inputData > flangeinputType3.value.min
        )
        flangeanalogInputlabel4.toggleClass(
            "on2",
            robotInfo.flangeAnalogInfo[3].value.inputData > flangeinputType4.value.min
        )
        // Labels 5 and 6 follow entries 0 and 1, so each lights together with label 1 or 2
        // respectively.
        flangeanalogInputlabel5.toggleClass(
            "on2",
            robotInfo.flangeAnalogInfo[0].value.inputData > flangeinputType5.value.min
        )
        flangeanalogInputlabel6.toggleClass(
            "on2",
            robotInfo.flangeAnalogInfo[1].value.inputData > flangeinputType6.value.min
        )
    }
}
