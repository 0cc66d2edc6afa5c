package dra.smartcontroller.view.status

import dra.common.view.fxml2
import java.util.ArrayList
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane

// I/O test view of the status screen: digital output, analog input and flange controls.
// The fxid lookups use the property names, so they must match the fx:id values in the FXML.
class NewIOTestView : IOTestView() {
    override val root: Parent by fxml2("/fxml/status/fragment/NewStatusIOTestView.fxml")
    /**
     * Starts true. It is passed by reference to the flange input views below, not copied.
     */
    private val isStatusView = SimpleBooleanProperty(true)

    /**
     * There are sixteen channels. Each has a status label, a text field and an On/Off button pair
     * with the same number, so adding a channel needs all four fx:id entries in the FXML.
     */
    private val cDigitalOutputReset by fxid<Button>()
    private val cDigitalOutput1 by fxid<Label>()
    private val cDigitalOutput2 by fxid<Label>()
    private val cDigitalOutput3 by fxid<Label>()
    private val cDigitalOutput4 by fxid<Label>()
    private val cDigitalOutput5 by fxid<Label>()
    private val cDigitalOutput6 by fxid<Label>()
    private val cDigitalOutput7 by fxid<Label>()
    private val cDigitalOutput8 by fxid<Label>()
    private val cDigitalOutput9 by fxid<Label>()
    private val cDigitalOutput10 by fxid<Label>()
    private val cDigitalOutput11 by fxid<Label>()
    private val cDigitalOutput12 by fxid<Label>()
    private val cDigitalOutput13 by fxid<Label>()
    private val cDigitalOutput14 by fxid<Label>()
    private val cDigitalOutput15 by fxid<Label>()
    private val cDigitalOutput16 by fxid<Label>()

    private val cDigitalOutputText1 by fxid<TextField>()
    private val cDigitalOutputText2 by fxid<TextField>()
    private val cDigitalOutputText3 by fxid<TextField>()
    private val cDigitalOutputText4 by fxid<TextField>()
    private val cDigitalOutputText5 by fxid<TextField>()
    private val cDigitalOutputText6 by fxid<TextField>()
    private val cDigitalOutputText7 by fxid<TextField>()
    private val cDigitalOutputText8 by fxid<TextField>()
    private val cDigitalOutputText9 by fxid<TextField>()
    private val cDigitalOutputText10 by fxid<TextField>()
    private val cDigitalOutputText11 by fxid<TextField>()
    private val cDigitalOutputText12 by fxid<TextField>()
    private val cDigitalOutputText13 by fxid<TextField>()
    private val cDigitalOutputText14 by fxid<TextField>()
    private val cDigitalOutputText15 by fxid<TextField>()
    private val cDigitalOutputText16 by fxid<TextField>()

    private val cDigitalOutputOn1 by fxid<Button>()
    private val cDigitalOutputOff1 by fxid<Button>()
    private val cDigitalOutputOn2 by fxid<Button>()
    private val cDigitalOutputOff2 by fxid<Button>()
    private val cDigitalOutputOn3 by fxid<Button>()
    private val cDigitalOutputOff3 by fxid<Button>()
    private val cDigitalOutputOn4 by fxid<Button>()
    private val cDigitalOutputOff4 by fxid<Button>()
    private val cDigitalOutputOn5 by fxid<Button>()
    private val cDigitalOutputOff5 by fxid<Button>()
    private val cDigitalOutputOn6 by fxid<Button>()
    private val cDigitalOutputOff6 by fxid<Button>()
    private val cDigitalOutputOn7 by fxid<Button>()
    private val cDigitalOutputOff7 by fxid<Button>()
    private val cDigitalOutputOn8 by fxid<Button>()
    private val cDigitalOutputOff8 by fxid<Button>()
    private val cDigitalOutputOn9 by fxid<Button>()
    private val cDigitalOutputOff9 by fxid<Button>()
    private val cDigitalOutputOn10 by fxid<Button>()
    private val cDigitalOutputOff10 by fxid<Button>()
    private val cDigitalOutputOn11 by fxid<Button>()
    private val cDigitalOutputOff11 by fxid<Button>()
    private val cDigitalOutputOn12 by fxid<Button>()
    private val cDigitalOutputOff12 by fxid<Button>()
    private val cDigitalOutputOn13 by fxid<Button>()
    private val cDigitalOutputOff13 by fxid<Button>()
    private val cDigitalOutputOn14 by fxid<Button>()
    private val cDigitalOutputOff14 by fxid<Button>()
    private val cDigitalOutputOn15 by fxid<Button>()
    private val cDigitalOutputOff15 by fxid<Button>()
    private val cDigitalOutputOn16 by fxid<Button>()
    private val cDigitalOutputOff16 by fxid<Button>()

    /**
     * This group has only five labels and a reset button, with no per-channel text fields or
     * buttons.
     */
    private val fDigitalOutputReset by fxid<Button>()
    private val fDigitalOutput1 by fxid<Label>()
    private val fDigitalOutput2 by fxid<Label>()
    private val fDigitalOutput3 by fxid<Label>()
    private val fDigitalOutput4 by fxid<Label>()
    private val fDigitalOutput5 by fxid<Label>()


    private val flangeAnalog40 by fxid<Button>()
    private val flangeAnalog50 by fxid<Button>()
    private val flangeAnalog60 by fxid<Button>()

    private val flangeAnalogInputPane1 by fxid<StackPane>()
    private val flangeAnalogInputPane2 by fxid<StackPane>()
    private val flangeAnalogInputPane3 by fxid<StackPane>()
    private val flangeAnalogInputPane4 by fxid<StackPane>()
    private val flangeAnalogInputPane5 by fxid<StackPane>()
    private val flangeAnalogInputPane6 by fxid<StackPane>()

    private val VoltageLabel by fxid<Label>()
    private val flangeSupplyVoltageTextFlowA by fxid<Label>()
    private val flangeSupplyVoltageTypeY by fxid<Label>()
    private val flangeSupplyVoltageTextFieldY by fxid<Label>()
    private val flangeSupplyVoltageTypeX by fxid<Label>()

    /**
     * These properties are created in code rather than looked up from the FXML, so they exist even
     * before the view's controls are loaded.
     */
    private val flangeanalogInputValue1 = SimpleDoubleProperty()
    private val flangeanalogInputValue2 = SimpleDoubleProperty()
    private val flangeanalogInputValue3 = SimpleDoubleProperty()
    private val flangeanalogInputValue4 = SimpleDoubleProperty()
    private val flangeanalogInputValue5 = SimpleDoubleProperty()
    private val flangeanalogInputValue6 = SimpleDoubleProperty()

    /**
     * Each view gets its own value property, so updating one input leaves the others unchanged.
     * All six share the one isStatusView instance, so setting it affects every view at once.
     */
    val flangeanalogInputView1 = FlangeAnalogInputView(flangeanalogInputValue1,0,isStatusView)
    val flangeanalogInputView2 = FlangeAnalogInputView(flangeanalogInputValue2,1,isStatusView)
    val flangeanalogInputView3 = FlangeAnalogInputView(flangeanalogInputValue3,2,isStatusView)
    val flangeanalogInputView4 = FlangeAnalogInputView(flangeanalogInputValue4,3,isStatusView)
    /**
     * The index argument starts over here: views 1 to 4 pass 0 to 3, while views 5 and 6 pass 0
     * and 1 again. Renumbering these lines changes which index each view is built with.
     */
    val flangeanalogInputView5 = FlangeAnalogInputView(flangeanalogInputValue5,0,isStatusView)
    val flangeanalogInputView6 = FlangeAnalogInputView(flangeanalogInputValue6,1,isStatusView)

    private val fAnalogInputName1 by fxid<Label>()
    private val fAnalogInputName2 by fxid<Label>()
    private val fAnalogInputName3 by fxid<Label>()
    private val fAnalogInputName4 by fxid<Label>()
    private val fAnalogInputName5 by fxid<Label>()
    private val fAnalogInputName6 by fxid<Label>()
    private val analogOutputName1 by fxid<Label>()
    private val analogOutputName2 by fxid<Label>()
    private val analogInputName1 by fxid<Label>()
    private val analogInputName2 by fxid<Label>()

    /**
     * Reading any of these before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emptyTask:BooleanBinding
    private lateinit var canEdit:BooleanBinding
    private lateinit var needSave:BooleanBinding
    /**
     * The setters are private, so only this class can replace these lists. Callers still get the
     * mutable ArrayList itself and can change its contents.
     */
    lateinit var analogOutputLabel   : ArrayList<Label> private set
    lateinit var analogOutputView    : ArrayList<AnalogOutputView> private set
    lateinit var analogInputLabel    : ArrayList<Label> private set
    lateinit var analogInputView     : ArrayList<AnalogInputView> private set
    lateinit var flangeAnalogInputView     : ArrayList<FlangeAnalogInputView> private set

}
