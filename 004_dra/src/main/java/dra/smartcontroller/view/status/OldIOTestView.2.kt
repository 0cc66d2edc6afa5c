package dra.smartcontroller.view.status

import dra.common.view.fxml2
import java.util.ArrayList
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.DoubleBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane

/**
 * Each "by fxid()" field is looked up by its own name in the layout loaded for root, so renaming a
 * field means renaming the matching fx:id in the FXML file too.
 */
class OldIOTestView : IOTestView() {
    override val root: Parent by fxml2("/fxml/status/fragment/StatusIOTestView.fxml")

    /**
     * One property is passed to all four analog views, so changing it reaches every one of them at
     * once.
     */
    private val isStatusView = SimpleBooleanProperty(true)

    /**
     * This one is a Button while fDigitalOutputReset is a Label, so the node type in the FXML must
     * match what each field declares, or the first access fails with a cast error.
     */
    private val cDigitalOutputReset: Button by fxid()
    /**
     * The c-prefixed digital outputs run 1 to 16, and each index has a state label, a text label
     * and an On/Off pair; keep all four groups the same length.
     */
    private val cDigitalOutput1: Label by fxid()
    private val cDigitalOutput2: Label by fxid()
    private val cDigitalOutput3: Label by fxid()
    private val cDigitalOutput4: Label by fxid()
    private val cDigitalOutput5: Label by fxid()
    private val cDigitalOutput6: Label by fxid()
    private val cDigitalOutput7: Label by fxid()
    private val cDigitalOutput8: Label by fxid()
    private val cDigitalOutput9: Label by fxid()
    private val cDigitalOutput10: Label by fxid()
    private val cDigitalOutput11: Label by fxid()
    private val cDigitalOutput12: Label by fxid()
    private val cDigitalOutput13: Label by fxid()
    private val cDigitalOutput14: Label by fxid()
    private val cDigitalOutput15: Label by fxid()
    private val cDigitalOutput16: Label by fxid()
    private val cDigitalOutputText1: Label by fxid()
    private val cDigitalOutputText2: Label by fxid()
    private val cDigitalOutputText3: Label by fxid()
    private val cDigitalOutputText4: Label by fxid()
    private val cDigitalOutputText5: Label by fxid()
    private val cDigitalOutputText6: Label by fxid()
    private val cDigitalOutputText7: Label by fxid()
    private val cDigitalOutputText8: Label by fxid()
    private val cDigitalOutputText9: Label by fxid()
    private val cDigitalOutputText10: Label by fxid()
    private val cDigitalOutputText11: Label by fxid()
    private val cDigitalOutputText12: Label by fxid()
    private val cDigitalOutputText13: Label by fxid()
    private val cDigitalOutputText14: Label by fxid()
    private val cDigitalOutputText15: Label by fxid()
    private val cDigitalOutputText16: Label by fxid()

    //DO button
    private val cDigitalOutputOn1: Label by fxid()
    private val cDigitalOutputOff1: Label by fxid()
    private val cDigitalOutputOn2: Label by fxid()
    private val cDigitalOutputOff2: Label by fxid()
    private val cDigitalOutputOn3: Label by fxid()
    private val cDigitalOutputOff3: Label by fxid()
    private val cDigitalOutputOn4: Label by fxid()
    private val cDigitalOutputOff4: Label by fxid()
    private val cDigitalOutputOn5: Label by fxid()
    private val cDigitalOutputOff5: Label by fxid()
    private val cDigitalOutputOn6: Label by fxid()
    private val cDigitalOutputOff6: Label by fxid()
    private val cDigitalOutputOn7: Label by fxid()
    private val cDigitalOutputOff7: Label by fxid()
    private val cDigitalOutputOn8: Label by fxid()
    private val cDigitalOutputOff8: Label by fxid()
    private val cDigitalOutputOn9: Label by fxid()
    private val cDigitalOutputOff9: Label by fxid()
    private val cDigitalOutputOn10: Label by fxid()
    private val cDigitalOutputOff10: Label by fxid()
    private val cDigitalOutputOn11: Label by fxid()
    private val cDigitalOutputOff11: Label by fxid()
    private val cDigitalOutputOn12: Label by fxid()
    private val cDigitalOutputOff12: Label by fxid()
    private val cDigitalOutputOn13: Label by fxid()
    private val cDigitalOutputOff13: Label by fxid()
    private val cDigitalOutputOn14: Label by fxid()
    private val cDigitalOutputOff14: Label by fxid()
    private val cDigitalOutputOn15: Label by fxid()
    private val cDigitalOutputOff15: Label by fxid()
    private val cDigitalOutputOn16: Label by fxid()
    private val cDigitalOutputOff16: Label by fxid()

    /**
     * The f-prefixed outputs stop at 6, so a loop over the c group cannot be reused here without a
     * bound.
     */
    private val fDigitalOutputReset: Label by fxid()
    private val fDigitalOutput1: Label by fxid()
    private val fDigitalOutput2: Label by fxid()
    private val fDigitalOutput3: Label by fxid()
    private val fDigitalOutput4: Label by fxid()
    private val fDigitalOutput5: Label by fxid()
    private val fDigitalOutput6: Label by fxid()

    private val fDigitalOutputText1: Label by fxid()
    private val fDigitalOutputText2: Label by fxid()
    private val fDigitalOutputText3: Label by fxid()
    private val fDigitalOutputText4: Label by fxid()
    private val fDigitalOutputText5: Label by fxid()
    private val fDigitalOutputText6: Label by fxid()

    private val fDigitalOutputOn1: Label by fxid()
    private val fDigitalOutputOff1: Label by fxid()
    private val fDigitalOutputOn2: Label by fxid()
    private val fDigitalOutputOff2: Label by fxid()
    private val fDigitalOutputOn3: Label by fxid()
    private val fDigitalOutputOff3: Label by fxid()
    private val fDigitalOutputOn4: Label by fxid()
    private val fDigitalOutputOff4: Label by fxid()
    private val fDigitalOutputOn5: Label by fxid()
    private val fDigitalOutputOff5: Label by fxid()
    private val fDigitalOutputOn6: Label by fxid()
    private val fDigitalOutputOff6: Label by fxid()

    /**
     * The casing here ("Fdigital") differs from the fields below ("FDigital"), and the lookup is
     * case-sensitive, so it has to match the fx:id exactly.
     */
    private val fxFdigitalOutputA: Label by fxid()
    private val fxFDigitalOutputNoA : Label by fxid()
    private val fxFDigitalOutputPortNameA : Label by fxid()
    private val fxFDigitalOutputTestA : Label by fxid()

    private val analogOutputName1: Label by fxid()
    private val analogOutputName2: Label by fxid()

    private val analogOutputPane1: Pane by fxid()
    private val analogOutputPane2: Pane by fxid()

    private val analogOutputValue1 = SimpleDoubleProperty()
    private val analogOutputValue2 = SimpleDoubleProperty()

    /**
     * The channel argument is 0-based (0 and 1) while the field suffixes are 1-based, so view 1 is
     * channel 0.
     */
    private val analogOutputView1 = IoTestOldAnalogOutputView(analogOutputValue1, 0,isStatusView)
    private val analogOutputView2 = IoTestOldAnalogOutputView(analogOutputValue2, 1,isStatusView)

    private val analogOutputMonitorPane1: Pane by fxid()
    private val analogOutputMonitorPane2: Pane by fxid()

    /**
     * Monitor values start at the voltage range minimum, not at 0, even though outputType1 starts
     * as CURRENT.
     */
    private val analogOutputValueMonitor1 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    private val analogOutputValueMonitor2 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)

    private val analogOutputMonitorView1 = OldIoTestAnalogOutputMonitorView(analogOutputValueMonitor1, 0,isStatusView)
    private val analogOutputMonitorView2 = OldIoTestAnalogOutputMonitorView(analogOutputValueMonitor2, 1,isStatusView)

    /**
     * Only channel 1 gets an eager type property; outputType2 below is lateinit and must be
     * assigned before anything reads it.
     */
    private val outputType1 = SimpleObjectProperty<AnalogType>(AnalogType.CURRENT)
    /**
     * These bindings are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException instead of giving a default.
     */
    private lateinit var outputMin1: DoubleBinding
    private lateinit var outputMax1: DoubleBinding
    private lateinit var outputUnit1: StringBinding

    private lateinit var outputType2: SimpleObjectProperty<AnalogType>
    private lateinit var outputMin2: DoubleBinding
    private lateinit var outputMax2: DoubleBinding
    private lateinit var outputUnit2: StringBinding



    /**
     * Digital inputs mirror the output layout: 16 c-prefixed channels and 6 f-prefixed ones, each
     * with a matching text label.
     */
    private val cDigitalInput1: Label by fxid()
    private val cDigitalInput2: Label by fxid()
    private val cDigitalInput3: Label by fxid()
    private val cDigitalInput4: Label by fxid()
    private val cDigitalInput5: Label by fxid()
    private val cDigitalInput6: Label by fxid()
    private val cDigitalInput7: Label by fxid()
    private val cDigitalInput8: Label by fxid()
    private val cDigitalInput9: Label by fxid()
    private val cDigitalInput10: Label by fxid()
    private val cDigitalInput11: Label by fxid()
    private val cDigitalInput12: Label by fxid()
    private val cDigitalInput13: Label by fxid()
    private val cDigitalInput14: Label by fxid()
    private val cDigitalInput15: Label by fxid()
    private val cDigitalInput16: Label by fxid()

    private val cDigitalInputText1: Label by fxid()
    private val cDigitalInputText2: Label by fxid()
    private val cDigitalInputText3: Label by fxid()
    private val cDigitalInputText4: Label by fxid()
    private val cDigitalInputText5: Label by fxid()
    private val cDigitalInputText6: Label by fxid()
    private val cDigitalInputText7: Label by fxid()
    private val cDigitalInputText8: Label by fxid()
    private val cDigitalInputText9: Label by fxid()
    private val cDigitalInputText10: Label by fxid()
    private val cDigitalInputText11: Label by fxid()
    private val cDigitalInputText12: Label by fxid()
    private val cDigitalInputText13: Label by fxid()
    private val cDigitalInputText14: Label by fxid()
    private val cDigitalInputText15: Label by fxid()
    private val cDigitalInputText16: Label by fxid()

    private val fDigitalInput1: Label by fxid()
    private val fDigitalInput2: Label by fxid()
    private val fDigitalInput3: Label by fxid()
    private val fDigitalInput4: Label by fxid()
    private val fDigitalInput5: Label by fxid()
    private val fDigitalInput6: Label by fxid()

    private val fDigitalInputText1: Label by fxid()
    private val fDigitalInputText2: Label by fxid()
    private val fDigitalInputText3: Label by fxid()
    private val fDigitalInputText4: Label by fxid()
    private val fDigitalInputText5: Label by fxid()
    private val fDigitalInputText6: Label by fxid()

    private val fxFDigitalInputNoA : Label by fxid()
    private val fxFDigitalInputPortNameA : Label by fxid()
    private val fxFDigitalInputA: Label by fxid()

    private val analogInputName1: Label by fxid()
    private val analogInputName2: Label by fxid()

    private val analogInputPane1: Pane by fxid()
    private val analogInputPane2: Pane by fxid()

    /**
     * Unlike the analog outputs, the input values and views are not built with the object; they
     * stay unset until assigned, and any earlier access throws.
     */
    private lateinit var analogInputValue1:SimpleDoubleProperty
    private lateinit var analogInputValue2:SimpleDoubleProperty

    private lateinit var analogInputView1:OldAnalogInputView
    private lateinit var analogInputView2:OldAnalogInputView

    private lateinit var inputType1: SimpleObjectProperty<AnalogType>
    private lateinit var inputMin1: DoubleBinding
    private lateinit var inputMax1: DoubleBinding
    private lateinit var inputUnit1: StringBinding

    private lateinit var inputType2: SimpleObjectProperty<AnalogType>
    private lateinit var inputMin2: DoubleBinding
    private lateinit var inputMax2: DoubleBinding
    private lateinit var inputUnit2: StringBinding

    /**
     * All three flags are lateinit; anything bound to them has to be wired after they are
     * assigned.
     */
    private lateinit var emptyTask : BooleanBinding
    private lateinit var canEdit : BooleanBinding
    private lateinit var needSave : BooleanBinding

    /**
     * The list is lateinit and starts empty-less: it holds no views until assigned, even though
     * analogOutputView1 and analogOutputView2 already exist.
     */
    private lateinit var analogOutputView: ArrayList<IoTestOldAnalogOutputView>

}
