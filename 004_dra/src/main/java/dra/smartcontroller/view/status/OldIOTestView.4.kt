package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.fx.fx
import java.util.ArrayList
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.GridPane
import javafx.scene.layout.StackPane
import tornadofx.fxid

class OldIOTestView : IOTestView() {

    private val analogOutputValue1 = SimpleDoubleProperty()
    private val analogOutputValue2 = SimpleDoubleProperty()
    /**
     * The second argument is the channel index, 0 or 1, and it matches the position in the device
     * IO lists.
     */
    val analogOutputView1 = IoTestOldAnalogOutputView(analogOutputValue1, 0, isStatusView)
    val analogOutputView2 = IoTestOldAnalogOutputView(analogOutputValue2, 1, isStatusView)

    /**
     * Monitors start at the voltage minimum until device IO supplies real readings.
     */
    private val analogOutputValueMonitor1: SimpleDoubleProperty = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    private val analogOutputValueMonitor2: SimpleDoubleProperty = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    private val analogOutputMonitorView1: OldIoTestAnalogOutputMonitorView = OldIoTestAnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)
    private val analogOutputMonitorView2: OldIoTestAnalogOutputMonitorView = OldIoTestAnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)
    private val outputType1 = SimpleObjectProperty<AnalogType>(AnalogType.CURRENT)
    private val outputType2 = SimpleObjectProperty<AnalogType>(AnalogType.VOLTAGE)

    private val cDigitalInputText4: TextField by fxid()
    private val cDigitalInputText5: TextField by fxid()
    private val cDigitalInputText6: TextField by fxid()
    private val cDigitalInputText7: TextField by fxid()
    private val cDigitalInputText8: TextField by fxid()
    private val cDigitalInputText9: TextField by fxid()
    private val cDigitalInputText10: TextField by fxid()
    private val cDigitalInputText11: TextField by fxid()
    private val cDigitalInputText12: TextField by fxid()
    private val cDigitalInputText13: TextField by fxid()
    private val cDigitalInputText14: TextField by fxid()
    private val cDigitalInputText15: TextField by fxid()
    private val cDigitalInputText16: TextField by fxid()
    private val fDigitalInput1: Label by fxid()
    private val fDigitalInput2: Label by fxid()
    private val fDigitalInput3: Label by fxid()
    private val fDigitalInput4: Label by fxid()
    private val fDigitalInput5: Label by fxid()
    private val fDigitalInput6: Label by fxid()
    private val fDigitalInputText1: TextField by fxid()
    private val fDigitalInputText2: TextField by fxid()
    private val fDigitalInputText3: TextField by fxid()
    private val fDigitalInputText4: TextField by fxid()
    private val fDigitalInputText5: TextField by fxid()
    private val fDigitalInputText6: TextField by fxid()
    private val fxFDigitalInputNoA: StackPane by fxid()
    private val fxFDigitalInputPortNameA: StackPane by fxid()
    private val fxFDigitalInputA: GridPane by fxid()
    private val analogInputName1: TextField by fxid()
    private val analogInputName2: TextField by fxid()
    private val analogInputPane1: Parent by fxid()
    private val analogInputPane2: Parent by fxid()

    private val analogInputValue1 = SimpleDoubleProperty()
    private val analogInputValue2 = SimpleDoubleProperty()
    val analogInputView1 = OldAnalogInputView(analogInputValue1, 0, isStatusView)
    val analogInputView2 = OldAnalogInputView(analogInputValue2, 1, isStatusView)
    private val inputType1 = SimpleObjectProperty<AnalogType>(AnalogType.CURRENT)
    private val inputType2 = SimpleObjectProperty<AnalogType>(AnalogType.CURRENT)
    /**
     * Holds both output views in channel order, index 0 first.
     */
    val analogOutputView: ArrayList<IoTestOldAnalogOutputView> = arrayListOf(analogOutputView1, analogOutputView2)

    /**
     * Maps a reading to a 0..1 fraction for a progress bar. With min 2 and max 10, a value of 6
     * gives 4 / 8 = 0.5. Any value of zero or below gives 0.0, so an unset or negative reading
     * shows an empty bar.
     */
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double = (if (value <= 0) {
        0.0
    } else {
        value - analogType.min
    }) / (analogType.max - analogType.min)

    override fun initAnalogSignal() {
        fx {
            analogOutputView1.initSignal()
            analogOutputView2.initSignal()
            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()
            analogInputView1.initSignal()
            analogInputView2.initSignal()
            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)
        }
        // All reads below use indices 0 and 1, so each device IO list must hold at least two
        // entries.
        if (robotInfo.deviceIo.value != null) {
            // Mode code 0 means current and 1 means voltage. Any other code falls back to voltage.
            // The cast throws if the element is not a Number.
            inputType1.value = when ((robotInfo.deviceIo.value.inputAnalogMode[0] as Number).toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            inputType2.value = when ((robotInfo.deviceIo.value.inputAnalogMode[1] as Number).toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogInputValue1.value = (robotInfo.deviceIo.value.inputAnalogSignal[0] as Number).twoDecimalPlace().toDouble()
            analogInputValue2.value = (robotInfo.deviceIo.value.inputAnalogSignal[1] as Number).twoDecimalPlace().toDouble()
            analogOutputValueMonitor1.value = (robotInfo.deviceIo.value.outputAnalogSignal[0] as Number).twoDecimalPlace().toDouble()
            analogOutputValueMonitor2.value = (robotInfo.deviceIo.value.outputAnalogSignal[1] as Number).twoDecimalPlace().toDouble()

            // Progress is scaled with the view's own type, which the fx block above also uses to
            // select the combo box entry.
            analogInputView1.analogValue.progressProperty().value = calcAnalogValue(analogInputValue1.value, analogInputView1.type.value)
            analogInputView2.analogValue.progressProperty().value = calcAnalogValue(analogInputValue2.value, analogInputView2.type.value)
            // Set only once device IO has been read. The null branch leaves it untouched.
            ioAliasDataController.load.value = true
        } else {
            // With no device IO, both outputs are forced to voltage at its minimum, which
            // overrides the current type given to output 1 at construction.
            outputType1.value = AnalogType.VOLTAGE
            analogOutputValue1.value = outputType1.value.min
            outputType2.value = AnalogType.VOLTAGE
            analogOutputValue2.value = outputType2.value.min
        }
    }

    // Moves each value up and back down so that its change listeners fire.
    fun raiseValueChangeEvent() {
        // A JavaFX property set to its current value notifies no listeners, so each value is
        // nudged by 0.01 and then set back to force two changes.
        analogOutputView1.value.value = analogOutputView1.value.value.toDouble() + 0.01
        analogOutputView1.value.value = analogOutputView1.value.value.toDouble() - 0.01
        analogOutputView2.value.value = analogOutputView2.value.value.toDouble() + 0.01
        analogOutputView2.value.value = analogOutputView2.value.value.toDouble() - 0.01
        analogOutputMonitorView1.value.value = analogOutputMonitorView1.value.value.toDouble() + 0.01
        analogOutputMonitorView1.value.value = analogOutputMonitorView1.value.value.toDouble() - 0.01
        analogOutputMonitorView2.value.value = analogOutputMonitorView2.value.value.toDouble() + 0.01
        analogOutputMonitorView2.value.value = analogOutputMonitorView2.value.value.toDouble() - 0.01
    }
}
