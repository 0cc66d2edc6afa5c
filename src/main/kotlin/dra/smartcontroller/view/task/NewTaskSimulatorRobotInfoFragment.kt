/*
 * Fills an FXML-defined robot info panel with analog IO state from `robotInfo`, which is inherited
 * from the base fragment. Each widget is bound to the FXML node that has the same fx:id.
 * `initAnalogSignal` reads the controller's analog modes and signals from `robotInfo.deviceIo`. It
 * chooses an `AnalogType` for each channel, turns each reading into a progress fraction with
 * `calcAnalogValue`, writes the text, and sets the "on2" style class on channel labels whose
 * reading is above the type minimum. `initFlangeSignal` does the same for six flange analog inputs
 * from `robotInfo.flangeAnalogInfo`, but fixes every flange input to the voltage type. Both
 * methods write into the same widgets and properties that the fields declare, so the widgets show
 * whichever method ran last for their channels.
 */
package dra.smartcontroller.view.task

import dra.common.view.fxml2
import dra.smartcontroller.view.status.AnalogType
import tornadofx.stringBinding
import tornadofx.doubleBinding
import dra.smartcontroller.view.status.IOAliasDataController
import javafx.beans.binding.DoubleBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.ProgressBar
import javafx.scene.layout.VBox
import dra.smartcontroller.view.setup.SetupFlangeModel
import dra.smartcontroller.view.status.NewStatusView
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.shape.Line
import javafx.scene.text.TextFlow
import dra.common.twoDecimalPlace
import tornadofx.toggleClass
import java.util.Locale
/**
 * Extends the base robot info fragment and reuses its `robotInfo` state. Only the layout and the
 * analog display logic are supplied here.
 */
class NewTaskSimulatorRobotInfoFragment : TaskSimulatorRobotInfoFragment() {
    /**
     * The layout is loaded from this FXML resource. Every `by fxid()` property below looks up the
     * node whose fx:id equals the property name, so renaming either side breaks that lookup.
     */
    override val root: Parent by fxml2<Parent>("/fxml/common/NewTaskSimulatorRobotInfoView.fxml")

    protected val ioAliasDataController: IOAliasDataController by inject()

    /**
     * Lists the controller's `MsgInfoLog` entries. It is internal rather than private, so other
     * code in the module can reach it.
     */
    internal val infolistview: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()

    private val tcpPane: VBox by fxid()

    private val toolWeightPane: VBox by fxid()

    private val forcePane: VBox by fxid()

    private val collision: Label by fxid()

    private val forceX: Label by fxid()

    private val forceY: Label by fxid()

    private val forceZ: Label by fxid()

    private val forceCoordType: ComboBox<String> by fxid()

    /**
     * One label per digital output channel, numbered 1 through 16 to match the fx:ids in the
     * layout.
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

    /**
     * One label per digital input channel, numbered 1 through 16 like the outputs.
     */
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

    /**
     * Progress bars for controller analog inputs 1 and 2. Their progress comes from
     * `calcAnalogValue`, so it stays within 0..1 only while the reading stays within the type's
     * range.
     */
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

    /**
     * Holds the last reading shown for analog input 1, already rounded to two decimals by
     * `initAnalogSignal`. The progress bar and the text are both derived from this value.
     */
    private val analogInputValue1: SimpleDoubleProperty = SimpleDoubleProperty()

    private val analogInputValue2: SimpleDoubleProperty = SimpleDoubleProperty()

    /**
     * Starts as VOLTAGE until `initAnalogSignal` maps the device mode. The min, max and unit
     * bindings below dereference it with `!!`, so setting it to null makes them throw when they
     * are next evaluated.
     */
    private val inputType1: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE)

    /**
     * Recomputes whenever `inputType1` changes. This keeps the minimum in step with the selected
     * type without any manual updates.
     */
    private val inputMin1: DoubleBinding = inputType1.doubleBinding { it!!.min }

    private val inputMax1: DoubleBinding = inputType1.doubleBinding { it!!.max }

    private val inputUnit1: StringBinding = inputType1.stringBinding { it!!.unit }

    private val inputType2: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE)

    private val inputMin2: DoubleBinding = inputType2.doubleBinding { it!!.min }

    private val inputMax2: DoubleBinding = inputType2.doubleBinding { it!!.max }

    private val inputUnit2: StringBinding = inputType2.stringBinding { it!!.unit }

    /**
     * Progress bars for controller analog outputs 1 and 2. They are filled the same way as the
     * input bars.
     */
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

    /**
     * Holds the output readings after they have been narrowed to float and widened back to double.
     */
    private val analogOutputValue1: SimpleDoubleProperty = SimpleDoubleProperty()

    private val analogOutputValue2: SimpleDoubleProperty = SimpleDoubleProperty()

    /**
     * The output channels mirror the input channels: VOLTAGE is the default, and min, max and unit
     * are derived bindings that require a non-null type.
     */
    private val outputType1: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE)

    private val outputMin1: DoubleBinding = outputType1.doubleBinding { it!!.min }

    private val outputMax1: DoubleBinding = outputType1.doubleBinding { it!!.max }

    private val outputUnit1: StringBinding = outputType1.stringBinding { it!!.unit }

    private val outputType2: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE)

    private val outputMin2: DoubleBinding = outputType2.doubleBinding { it!!.min }

    private val outputMax2: DoubleBinding = outputType2.doubleBinding { it!!.max }

    private val outputUnit2: StringBinding = outputType2.stringBinding { it!!.unit }

    /**
     * Widgets for flange analog inputs 1 and 2. The groups are declared in the order 1–2, 5–6,
     * 3–4, but each group is independent and only its number ties it to the FXML.
     */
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

    /**
     * Labels for the flange supply voltage, looked up from the layout like the other widgets.
     */
    private val flangeSupplyVoltageTypeY: Label by fxid()
    private val flangeSupplyVoltageTypeX: Label by fxid()

    private val flangeOutput1: Label by fxid()
    private val flangeOutput2: Label by fxid()
    private val flangeOutput3: Label by fxid()
    private val flangeOutput4: Label by fxid()
    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()

    /**
     * These six labels receive the "on2" style class in `initFlangeSignal` when the matching
     * flange reading is above the voltage minimum.
     */
    private val flangeanalogInputlabel1: Label by fxid()
    private val flangeanalogInputlabel2: Label by fxid()
    private val flangeanalogInputlabel3: Label by fxid()
    private val flangeanalogInputlabel4: Label by fxid()
    private val flangeanalogInputlabel5: Label by fxid()
    private val flangeanalogInputlabel6: Label by fxid()
    private val flangeSupplyVoltageText: Label by fxid()

    private val flangeLine: Line by fxid()

    private val flangeTextFlowA: TextFlow by fxid()

    /**
     * Injected as TornadoFX singletons, so they are shared with every other component that injects
     * them.
     */
    private val statusView: NewStatusView by inject()
    private val modelFlange: SetupFlangeModel by inject()
    private val flangeOutputArea2: HBox by fxid()
    private val flangeSupplyVoltageTextFieldY: TextField by fxid()
    private val flangeAnalogInputArea2: VBox by fxid()
    private val flangeAnalogInputArea3: VBox by fxid()

    private val flangeAnalogInputHBox1: HBox by fxid()
    private val flangeAnalogInputHBox2: HBox by fxid()
    private val flangeAnalogInputHBox3: HBox by fxid()
    private val flangeAnalogInputHBox4: HBox by fxid()
    private val flangeAnalogInputHBox5: HBox by fxid()
    private val flangeAnalogInputHBox6: HBox by fxid()

    /**
     * The same controller instance whose `MsgInfoLog` type fills `infolistview`.
     */
    private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject()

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

    /**
     * Channel labels for the two analog outputs and the two analog inputs. `initAnalogSignal` sets
     * or clears "on2" on each of them.
     */
    private val analogOut10: Label by fxid()
    private val analogOut20: Label by fxid()
    private val analog10: Label by fxid()
    private val analog20: Label by fxid()

    // Scales a reading into the min..max range of the analog type; readings at or below the minimum count as 0.
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        // For example, with a type range of 0 to 10, a value of 2.5 gives (2.5 − 0) / 10 = 0.25,
        // and a value of −1 gives 0. Values above max give more than 1. If max equals min, the
        // division yields NaN or infinity.
        return (if (value <= analogType.min) 0.0 else value - analogType.min) / (analogType.max - analogType.min)
    }

    /**
     * Flange readings for inputs 1–6. They hold only what `initFlangeSignal` last assigned.
     */
    private val flangeanalogInputValue1  = SimpleDoubleProperty()
    private val flangeanalogInputValue2  = SimpleDoubleProperty()
    private val flangeanalogInputValue3  = SimpleDoubleProperty()
    private val flangeanalogInputValue4  = SimpleDoubleProperty()
    private val flangeanalogInputValue5  = SimpleDoubleProperty()
    private val flangeanalogInputValue6  = SimpleDoubleProperty()

    /**
     * These start with no value, and the null only goes away when `initFlangeSignal` assigns
     * VOLTAGE. `calcAnalogValue` and the `.min` reads depend on that assignment coming first.
     */
    private val flangeinputType1  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType2  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType5  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType6  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType3  = SimpleObjectProperty<AnalogType>()
    private val flangeinputType4  = SimpleObjectProperty<AnalogType>()

    /**
     * Refreshes both controller analog inputs and both analog outputs from `robotInfo.deviceIo`.
     * When device IO is present, the mode and signal arrays must each hold at least two entries.
     * When it is absent, the inputs are reset instead.
     */
    fun initAnalogSignal() {
        if(robotInfo.deviceIo.value != null) {
            // Mode 0 selects CURRENT. Mode 1 and any other value select VOLTAGE, so for example a
            // mode of 2 still shows the voltage range.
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
            // The analog outputs use the same mode mapping as the inputs.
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

            // The formatting yields text, so the reading is rounded to two decimals and parsed
            // back before it drives the progress bar.
            analogInputValue1.value =
                "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[0]).toDouble()
            analogInputValue2.value =
                "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[1]).toDouble()
            // Unlike the inputs, the outputs are not rounded to two decimals. They only pass
            // through float precision before being stored.
            analogOutputValue1.value = robotInfo.deviceIo.value.outputAnalogSignal[0].toFloat().toDouble()
            analogOutputValue2.value = robotInfo.deviceIo.value.outputAnalogSignal[1].toFloat().toDouble()

            // The type is assigned before this line, so the fraction uses the range of the mode
            // just read rather than the previous one.
            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)

            // Text and bar are both built from the same stored value, so they agree for each
            // channel.
            analogInputValueText1.text = analogInputValue1.value.twoDecimalPlace()
            analogInputValueText2.text = analogInputValue2.value.twoDecimalPlace()

            analogOutputValueText1.text = analogOutputValue1.value.twoDecimalPlace()
            analogOutputValueText2.text = analogOutputValue2.value.twoDecimalPlace()

            fxAnalogOutputValue1.progressProperty().value =
                calcAnalogValue(analogOutputValue1.value, outputType1.value)
            fxAnalogOutputValue2.progressProperty().value =
                calcAnalogValue(analogOutputValue2.value, outputType2.value)

            // `toggleClass` adds "on2" when the condition holds and removes it otherwise. The
            // reading is rounded the same way as the stored value, so this matches comparing
            // `analogInputValue1` to the minimum.
            analog10.toggleClass(
                "on2",
                "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[0]).toDouble() > inputType1.value.min
            )
            analog20.toggleClass(
                "on2",
                "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[1]).toDouble() > inputType2.value.min
            )
            // The output is compared as a float against the type minimum. This mirrors how the
            // stored output value was narrowed.
            analogOut10.toggleClass(
                "on2",
                robotInfo.deviceIo.value.outputAnalogSignal[0].toFloat() > outputType1.value.min
            )
            analogOut20.toggleClass(
                "on2",
                robotInfo.deviceIo.value.outputAnalogSignal[1].toFloat() > outputType2.value.min
            )
        }else {
            // With no device IO, every channel falls back to VOLTAGE at its minimum. Only the two
            // input bars are refreshed here; the output bars, all texts and the "on2" classes keep
            // whatever they showed before.
            inputType1.value = AnalogType.VOLTAGE
            analogInputValue1.value = inputType1.value.min
            inputType2.value = AnalogType.VOLTAGE
            analogInputValue2.value = inputType2.value.min
            outputType1.value = AnalogType.VOLTAGE
            analogOutputValue1.value = outputType1.value.min
            outputType2.value = AnalogType.VOLTAGE
            analogOutputValue2.value = outputType2.value.min

            // Since each value equals its type minimum, `calcAnalogValue` takes the `<=` branch
            // and both bars show 0.
            fxAnalogInputValue1.progressProperty().value = calcAnalogValue(analogInputValue1.value, inputType1.value)
            fxAnalogInputValue2.progressProperty().value = calcAnalogValue(analogInputValue2.value, inputType2.value)
        }
    }

    /**
     * Shows six flange analog inputs from `robotInfo.flangeAnalogInfo`. It reads indexes 0 to 3,
     * so that list needs at least four entries. There is no null check like the one in
     * `initAnalogSignal`.
     */
    fun initFlangeSignal() {
        flangeanalogInputValue1.value = robotInfo.flangeAnalogInfo[0].value.inputData
        flangeanalogInputValue2.value = robotInfo.flangeAnalogInfo[1].value.inputData
        flangeanalogInputValue3.value = robotInfo.flangeAnalogInfo[2].value.inputData
        flangeanalogInputValue4.value = robotInfo.flangeAnalogInfo[3].value.inputData
        // Inputs 5 and 6 read entries 0 and 1, the same entries as inputs 1 and 2.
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

        // Each value was just set to its type minimum, so every flange bar comes out as 0 through
        // the `<=` branch of `calcAnalogValue`.
        flangefxAnalogInputValue1.progressProperty().value = calcAnalogValue(flangeanalogInputValue1.value, flangeinputType1.value)
        flangefxAnalogInputValue2.progressProperty().value = calcAnalogValue(flangeanalogInputValue2.value, flangeinputType2.value)
        flangefxAnalogInputValue3.progressProperty().value = calcAnalogValue(flangeanalogInputValue3.value, flangeinputType3.value)
        flangefxAnalogInputValue4.progressProperty().value = calcAnalogValue(flangeanalogInputValue4.value, flangeinputType4.value)
        flangefxAnalogInputValue5.progressProperty().value = calcAnalogValue(flangeanalogInputValue5.value, flangeinputType5.value)
        flangefxAnalogInputValue6.progressProperty().value = calcAnalogValue(flangeanalogInputValue6.value, flangeinputType6.value)

        // The highlight uses the live flange reading rather than the stored property. For example,
        // any input above the voltage minimum marks its label with "on2".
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
        // Labels 5 and 6 test entries 0 and 1, so they always switch together with labels 1 and 2.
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
