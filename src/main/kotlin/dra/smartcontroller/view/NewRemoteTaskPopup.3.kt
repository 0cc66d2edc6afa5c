/*
 * Binds a popup's JavaFX controls from its FXML layout into typed Kotlin properties through the
 * TornadoFX fxid() delegate, one property per control. Each delegate looks up the fx:id that
 * matches its own property name, so the FXML and this class must agree on every name, letter for
 * letter. The class has no logic of its own. It only declares containers, labels, progress bars, a
 * combo box, a slider and text fields. Only the properties without the private modifier can be
 * read from other classes, which is how outside code reaches the force coordinate choice and the
 * analog bars and texts.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseView
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import tornadofx.fxid

/**
 * Popup view whose panes, labels, progress bars and input fields are bound by fx:id.
 */
class NewRemoteTaskPopup : BaseView() {

    /**
     * These VBox containers group controls, so each can be shown, hidden or filled as a whole,
     * unlike the single labels that follow.
     */
    private val tcpPane: VBox by fxid()
    private val toolWeightPane: VBox by fxid()
    private val toolShapePane: VBox by fxid()
    private val collision: Label by fxid()
    private val forcePane: VBox by fxid()
    private val forceX: Label by fxid()
    private val forceY: Label by fxid()
    private val forceZ: Label by fxid()
    /**
     * This combo box is public so code outside the view can read or set the chosen entry. The
     * String type argument is not checked against the FXML.
     */
    val forceCoordType: ComboBox<String> by fxid()

    /**
     * The sixteen labels are numbered 1 to 16, and the number is part of the fx:id. For example,
     * digitalOutput16 needs an element whose fx:id is exactly digitalOutput16.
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

    private val flangeOutput1: Label by fxid()
    private val flangeOutput2: Label by fxid()
    private val flangeOutput3: Label by fxid()
    private val flangeOutput4: Label by fxid()


    /**
     * Analog output channels 1 and 2 each have a progress bar, value text, minimum, maximum and
     * unit label. The bars and value texts are public, while the range and unit labels stay
     * private.
     */
    val fxAnalogOutputValue1: ProgressBar by fxid()
    val fxAnalogOutputValue2: ProgressBar by fxid()
    val analogOutputValueText1: Label by fxid()
    val analogOutputValueText2: Label by fxid()
    private val analogOutputMin1: Label by fxid()
    private val analogOutputMax1: Label by fxid()
    private val analogOutputMin2: Label by fxid()
    private val analogOutputMax2: Label by fxid()
    private val analogOutputUnit1: Label by fxid()
    private val analogOutputUnit2: Label by fxid()


    /**
     * These use the same sixteen-label numbering as the digital outputs, under the digitalInput
     * prefix.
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
     * The analog input channels mirror the output layout, but here only the bars are public and
     * the value texts stay private.
     */
    val fxAnalogInputValue1: ProgressBar by fxid()
    val fxAnalogInputValue2: ProgressBar by fxid()
    private val analogInputValueText1: Label by fxid()
    private val analogInputValueText2: Label by fxid()
    private val analogInputMin1: Label by fxid()
    private val analogInputMax1: Label by fxid()
    private val analogInputMin2: Label by fxid()
    private val analogInputMax2: Label by fxid()
    private val analogInputUnit1: Label by fxid()
    private val analogInputUnit2: Label by fxid()

    /**
     * The prefix here is flangeanalogInput, with lowercase f and a and an uppercase I. The FXML
     * ids must use exactly this casing to be found.
     */
    private val flangeanalogInputlabel1: Label by fxid()
    private val flangeanalogInputlabel2: Label by fxid()
    private val flangeanalogInputlabel3: Label by fxid()
    private val flangeanalogInputlabel4: Label by fxid()
    private val flangeanalogInputlabel5: Label by fxid()
    private val flangeanalogInputlabel6: Label by fxid()

    /**
     * The six flange analog input channels are declared in pairs (1-2, 3-4, 5-6). Each pair has
     * bars, value texts, ranges and units, all private.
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

    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()

    /**
     * The delegate uses the property name unchanged, so this one expects an fx:id of VoltageLabel
     * with a capital V.
     */
    private val VoltageLabel: Label by fxid()
    private val flangeSupplyVoltageTypeY: Label by fxid()
    private val flangeSupplyVoltageTypeX: Label by fxid()
    /**
     * The text fields and slider are input controls, unlike the read-only labels elsewhere. No
     * link between the speed slider and its text field is declared in this class.
     */
    private val flangeSupplyVoltageTextFieldY: TextField by fxid()
    private val fxSpeedSlider: Slider by fxid()
    private val fxSpeedTextField: TextField by fxid()
    /**
     * These are public text labels for the analog channels, separate from the value text labels
     * declared with each channel.
     */
    val analogOutputText1: Label by fxid()
    val analogOutputText2: Label by fxid()
    val analogInputText1: Label by fxid()
    val analogInputText2: Label by fxid()



    /**
     * Only flange analog input channels 5 and 6 have a Text label here. Channels 1 to 4 have none
     * in this class.
     */
    private val flangeanalogInputText5: Label by fxid()
    private val flangeanalogInputText6: Label by fxid()



}
