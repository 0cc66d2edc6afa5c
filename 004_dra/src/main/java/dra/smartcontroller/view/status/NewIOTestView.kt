package dra.smartcontroller.view.status

import dra.common.view.fxml2
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Button
import javafx.scene.control.ToggleButton
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.scene.shape.Line
import javafx.scene.text.Text

// Status-screen I/O test view.
// Declares the fxml-bound controls for digital outputs, digital inputs, analog
// outputs, analog inputs and flange analog channels, plus the analog views built on them.
class NewIOTestView : IOTestView() {

    /**
     * Every fxid() delegate below looks up the control whose fx:id equals the property name, so
     * renaming a property also means renaming its fx:id in this layout file.
     */
    override val root: Pane by fxml2("/fxml/status/fragment/NewStatusIOTestView.fxml")

    /**
     * One instance is handed to all six analog views built below, so they share one flag. It
     * starts true and nothing in this class changes it.
     */
    private val isStatusView = SimpleBooleanProperty(true)

    // Digital Output
    private val cDigitalOutputReset: Button by fxid()
    /**
     * The sixteen c-prefixed channels line up by suffix: ToggleButton N goes with
     * cDigitalOutputTextN and the circle pair cDigitalOutputOnN/OffN.
     */
    private val cDigitalOutput1: ToggleButton by fxid()
    private val cDigitalOutput2: ToggleButton by fxid()
    private val cDigitalOutput3: ToggleButton by fxid()
    private val cDigitalOutput4: ToggleButton by fxid()
    private val cDigitalOutput5: ToggleButton by fxid()
    private val cDigitalOutput6: ToggleButton by fxid()
    private val cDigitalOutput7: ToggleButton by fxid()
    private val cDigitalOutput8: ToggleButton by fxid()
    private val cDigitalOutput9: ToggleButton by fxid()
    private val cDigitalOutput10: ToggleButton by fxid()
    private val cDigitalOutput11: ToggleButton by fxid()
    private val cDigitalOutput12: ToggleButton by fxid()
    private val cDigitalOutput13: ToggleButton by fxid()
    private val cDigitalOutput14: ToggleButton by fxid()
    private val cDigitalOutput15: ToggleButton by fxid()
    private val cDigitalOutput16: ToggleButton by fxid()

    private val cDigitalOutputText1: Text by fxid()
    private val cDigitalOutputText2: Text by fxid()
    private val cDigitalOutputText3: Text by fxid()
    private val cDigitalOutputText4: Text by fxid()
    private val cDigitalOutputText5: Text by fxid()
    private val cDigitalOutputText6: Text by fxid()
    private val cDigitalOutputText7: Text by fxid()
    private val cDigitalOutputText8: Text by fxid()
    private val cDigitalOutputText9: Text by fxid()
    private val cDigitalOutputText10: Text by fxid()
    private val cDigitalOutputText11: Text by fxid()
    private val cDigitalOutputText12: Text by fxid()
    private val cDigitalOutputText13: Text by fxid()
    private val cDigitalOutputText14: Text by fxid()
    private val cDigitalOutputText15: Text by fxid()
    private val cDigitalOutputText16: Text by fxid()

    /**
     * Each channel has its own pair of circles, one for on and one for off.
     */
    private val cDigitalOutputOn1: Circle by fxid()
    private val cDigitalOutputOff1: Circle by fxid()
    private val cDigitalOutputOn2: Circle by fxid()
    private val cDigitalOutputOff2: Circle by fxid()
    private val cDigitalOutputOn3: Circle by fxid()
    private val cDigitalOutputOff3: Circle by fxid()
    private val cDigitalOutputOn4: Circle by fxid()
    private val cDigitalOutputOff4: Circle by fxid()
    private val cDigitalOutputOn5: Circle by fxid()
    private val cDigitalOutputOff5: Circle by fxid()
    private val cDigitalOutputOn6: Circle by fxid()
    private val cDigitalOutputOff6: Circle by fxid()
    private val cDigitalOutputOn7: Circle by fxid()
    private val cDigitalOutputOff7: Circle by fxid()
    private val cDigitalOutputOn8: Circle by fxid()
    private val cDigitalOutputOff8: Circle by fxid()
    private val cDigitalOutputOn9: Circle by fxid()
    private val cDigitalOutputOff9: Circle by fxid()
    private val cDigitalOutputOn10: Circle by fxid()
    private val cDigitalOutputOff10: Circle by fxid()
    private val cDigitalOutputOn11: Circle by fxid()
    private val cDigitalOutputOff11: Circle by fxid()
    private val cDigitalOutputOn12: Circle by fxid()
    private val cDigitalOutputOff12: Circle by fxid()
    private val cDigitalOutputOn13: Circle by fxid()
    private val cDigitalOutputOff13: Circle by fxid()
    private val cDigitalOutputOn14: Circle by fxid()
    private val cDigitalOutputOff14: Circle by fxid()
    private val cDigitalOutputOn15: Circle by fxid()
    private val cDigitalOutputOff15: Circle by fxid()
    private val cDigitalOutputOn16: Circle by fxid()
    private val cDigitalOutputOff16: Circle by fxid()

    /**
     * The f-prefixed group has its own reset button and only six channels, numbered 1 to 6. Its
     * text and circle fields follow the same suffix pairing as the c group.
     */
    private val fDigitalOutputReset: Button by fxid()
    private val fDigitalOutput1: ToggleButton by fxid()
    private val fDigitalOutput2: ToggleButton by fxid()
    private val fDigitalOutput3: ToggleButton by fxid()
    private val fDigitalOutput4: ToggleButton by fxid()
    private val fDigitalOutput5: ToggleButton by fxid()
    private val fDigitalOutput6: ToggleButton by fxid()

    private val fDigitalOutputText1: Text by fxid()
    private val fDigitalOutputText2: Text by fxid()
    private val fDigitalOutputText3: Text by fxid()
    private val fDigitalOutputText4: Text by fxid()
    private val fDigitalOutputText5: Text by fxid()
    private val fDigitalOutputText6: Text by fxid()

    private val fDigitalOutputOn1: Circle by fxid()
    private val fDigitalOutputOff1: Circle by fxid()
    private val fDigitalOutputOn2: Circle by fxid()
    private val fDigitalOutputOff2: Circle by fxid()
    private val fDigitalOutputOn3: Circle by fxid()
    private val fDigitalOutputOff3: Circle by fxid()
    private val fDigitalOutputOn4: Circle by fxid()
    private val fDigitalOutputOff4: Circle by fxid()
    private val fDigitalOutputOn5: Circle by fxid()
    private val fDigitalOutputOff5: Circle by fxid()
    private val fDigitalOutputOn6: Circle by fxid()
    private val fDigitalOutputOff6: Circle by fxid()

    // Flange
    private val fxFdigitalOutputA: ToggleButton by fxid()
    /**
     * The single flange output uses suffix A instead of a number. Its toggle id starts
     * "fxFdigital" with a lowercase d, while its texts use "fxFDigital", and each must match its
     * fx:id exactly.
     */
    private val fxFDigitalOutputNoA: Text by fxid()
    private val fxFDigitalOutputPortNameA: Text by fxid()
    private val fxFDigitalOutputTestA: Text by fxid()

    // Analog Output
    private val analogOutputPane1: VBox by fxid()
    private val analogOutputPane2: VBox by fxid()

    private val analogOutputValue1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val analogOutputValue2: SimpleDoubleProperty = SimpleDoubleProperty()

    /**
     * Kotlin runs property initializers in declaration order, so isStatusView and
     * analogOutputValue1 must stay declared above this line. The channel index is zero-based,
     * while the property suffix is one-based: view 1 gets 0 and view 2 gets 1.
     */
    val analogOutputView1: AnalogOutputView = AnalogOutputView(analogOutputValue1, 0, isStatusView)
    /**
     * These two output views and the two input views are the only public members; the monitor
     * views stay private.
     */
    val analogOutputView2: AnalogOutputView = AnalogOutputView(analogOutputValue2, 1, isStatusView)

    private val analogOut10: Line by fxid()
    private val analogOut20: Line by fxid()

    // Analog Output Monitor
    private val analogOutputMonitorPane1: VBox by fxid()
    private val analogOutputMonitorPane2: VBox by fxid()

    private val analogOutputValueMonitor1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val analogOutputValueMonitor2: SimpleDoubleProperty = SimpleDoubleProperty()

    /**
     * Each monitor view gets its own value property and is not bound to analogOutputValue1. It
     * uses the same zero-based index as the output view with the same suffix.
     */
    private val analogOutputMonitorView1: AnalogOutputMonitorView = AnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)
    private val analogOutputMonitorView2: AnalogOutputMonitorView = AnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)

    // Digital Input
    private val cDigitalInput1: ToggleButton by fxid()
    private val cDigitalInput2: ToggleButton by fxid()
    private val cDigitalInput3: ToggleButton by fxid()
    private val cDigitalInput4: ToggleButton by fxid()
    private val cDigitalInput5: ToggleButton by fxid()
    private val cDigitalInput6: ToggleButton by fxid()
    private val cDigitalInput7: ToggleButton by fxid()
    private val cDigitalInput8: ToggleButton by fxid()
    private val cDigitalInput9: ToggleButton by fxid()
    private val cDigitalInput10: ToggleButton by fxid()
    private val cDigitalInput11: ToggleButton by fxid()
    private val cDigitalInput12: ToggleButton by fxid()
    private val cDigitalInput13: ToggleButton by fxid()
    private val cDigitalInput14: ToggleButton by fxid()
    private val cDigitalInput15: ToggleButton by fxid()
    private val cDigitalInput16: ToggleButton by fxid()

    private val cDigitalInputText1: Text by fxid()
    private val cDigitalInputText2: Text by fxid()
    private val cDigitalInputText3: Text by fxid()
    private val cDigitalInputText4: Text by fxid()
    private val cDigitalInputText5: Text by fxid()
    private val cDigitalInputText6: Text by fxid()
    private val cDigitalInputText7: Text by fxid()
    private val cDigitalInputText8: Text by fxid()
    private val cDigitalInputText9: Text by fxid()
    private val cDigitalInputText10: Text by fxid()
    private val cDigitalInputText11: Text by fxid()
    private val cDigitalInputText12: Text by fxid()
    private val cDigitalInputText13: Text by fxid()
    private val cDigitalInputText14: Text by fxid()
    private val cDigitalInputText15: Text by fxid()
    private val cDigitalInputText16: Text by fxid()

    /**
     * As with the outputs, the f-prefixed inputs stop at six channels.
     */
    private val fDigitalInput1: ToggleButton by fxid()
    private val fDigitalInput2: ToggleButton by fxid()
    private val fDigitalInput3: ToggleButton by fxid()
    private val fDigitalInput4: ToggleButton by fxid()
    private val fDigitalInput5: ToggleButton by fxid()
    private val fDigitalInput6: ToggleButton by fxid()

    private val fDigitalInputText1: Text by fxid()
    private val fDigitalInputText2: Text by fxid()
    private val fDigitalInputText3: Text by fxid()
    private val fDigitalInputText4: Text by fxid()
    private val fDigitalInputText5: Text by fxid()
    private val fDigitalInputText6: Text by fxid()

    // Flange
    private val fxFDigitalInputNoA: Text by fxid()
    private val fxFDigitalInputPortNameA: Text by fxid()

    // Analog Input
    private val analogInputPane1: VBox by fxid()
    private val analogInputPane2: VBox by fxid()

    private val analogInputValue1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val analogInputValue2: SimpleDoubleProperty = SimpleDoubleProperty()

    /**
     * Like the output views, these depend on analogInputValue1/2 and isStatusView being declared
     * earlier, and they take channel indices 0 and 1 for suffixes 1 and 2.
     */
    val analogInputView1: AnalogInputView = AnalogInputView(analogInputValue1, 0, isStatusView)
    val analogInputView2: AnalogInputView = AnalogInputView(analogInputValue2, 1, isStatusView)

    private val analog10: Line by fxid()
    private val analog20: Line by fxid()

    // Flange
    private val flangeAnalogPaneX1: Pane by fxid()
    private val flangeAnalogPaneX2: Pane by fxid()

    /**
     * These seven StringProperty fields are looked up by fx:id like the controls, so the layout
     * must supply an object under each of these names.
     */
    private val isModelA1: StringProperty by fxid()
    private val isModelA2: StringProperty by fxid()
    private val isModelA3: StringProperty by fxid()
    private val isModelA4: StringProperty by fxid()
    private val isModelA5: StringProperty by fxid()
    private val isModelA6: StringProperty by fxid()
    private val isModelA7: StringProperty by fxid()

    // Flange Analog
    private val flangeAnalog10: Text by fxid()
    private val flangeAnalog20: Text by fxid()
    private val flangeAnalog30: Text by fxid()

}
