package dra.smartcontroller.view.task

import dra.smartcontroller.view.setup.SetupFlangeModel
import dra.smartcontroller.view.status.AnalogType
import dra.smartcontroller.view.status.NewStatusView
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Line
import javafx.scene.text.TextFlow

// Holds the delegated views of the task simulator robot info screen
// and a helper for scaling analog values.
class NewTaskSimulatorRobotInfoFragment : TaskSimulatorRobotInfoFragment() {
    /**
     * Each property bound with fxid() is looked up by its own name as an fx:id in the loaded FXML,
     * so renaming one of these properties means renaming the matching fx:id too.
     */
    private val analogOutputValueText1: Label by fxid()
    private val analogOutputValueText2: Label by fxid()
    private val analogOutputMin1: Label by fxid()
    private val analogOutputMax1: Label by fxid()
    private val analogOutputMin2: Label by fxid()
    private val analogOutputMax2: Label by fxid()
    private val analogOutputUnit1: Label by fxid()
    private val analogOutputUnit2: Label by fxid()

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
     * inject() returns the one instance of this component held in the current scope, so state read
     * from it is shared with other views in that scope.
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

    private val analogOut10: Label by fxid()
    private val analogOut20: Label by fxid()
    private val analog10: Label by fxid()
    private val analog20: Label by fxid()

    // Scales a reading into the min..max range of the analog type; non-positive readings count as 0.
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        // The result is a fraction of the range, not a value in units: with min 4, max 20 and
        // value 12 it gives (12 - 4) / 16 = 0.5.
        return (if (value <= 0) 0.0 else value - analogType.min) / (analogType.max - analogType.min)
    }

}
