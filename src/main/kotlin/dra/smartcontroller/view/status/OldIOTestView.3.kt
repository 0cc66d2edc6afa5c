/*
 * Binds a set of digital-output controls, declared in an FXML layout, to a subclass of IOTestView
 * through TornadoFX's fxid() delegate. Each field is looked up by its property name, so every name
 * must match an fx:id in the loaded layout. The code only declares controls and wires no handlers.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField

/**
 * Adds only injected controls to IOTestView and overrides nothing shown here.
 */
class OldIOTestView : IOTestView() {

    //////////////////
    // Digital Outs //
    //////////////////

    private val cDigitalOutput15: Label by fxid()
    /**
     * Output labels are looked up by name when first read, so a missing fx:id fails at that point,
     * not at construction.
     */
    private val cDigitalOutput16: Label by fxid()

    /**
     * Text fields are numbered 1 to 16, one per output, and renaming a property needs the same
     * change to its fx:id.
     */
    private val cDigitalOutputText1: TextField by fxid()
    private val cDigitalOutputText2: TextField by fxid()
    private val cDigitalOutputText3: TextField by fxid()
    private val cDigitalOutputText4: TextField by fxid()
    private val cDigitalOutputText5: TextField by fxid()
    private val cDigitalOutputText6: TextField by fxid()
    private val cDigitalOutputText7: TextField by fxid()
    private val cDigitalOutputText8: TextField by fxid()
    private val cDigitalOutputText9: TextField by fxid()
    private val cDigitalOutputText10: TextField by fxid()
    private val cDigitalOutputText11: TextField by fxid()
    private val cDigitalOutputText12: TextField by fxid()
    private val cDigitalOutputText13: TextField by fxid()
    private val cDigitalOutputText14: TextField by fxid()
    private val cDigitalOutputText15: TextField by fxid()
    private val cDigitalOutputText16: TextField by fxid()

    /**
     * Buttons come in On/Off pairs sharing an output number.
     */
    private val cDigitalOutputOn1: Button by fxid()
    private val cDigitalOutputOff1: Button by fxid()
    private val cDigitalOutputOn2: Button by fxid()
    private val cDigitalOutputOff2: Button by fxid()
    private val cDigitalOutputOn3: Button by fxid()
    private val cDigitalOutputOff3: Button by fxid()
    private val cDigitalOutputOn4: Button by fxid()
    private val cDigitalOutputOff4: Button by fxid()
    private val cDigitalOutputOn5: Button by fxid()
    private val cDigitalOutputOff5: Button by fxid()
    private val cDigitalOutputOn6: Button by fxid()
    private val cDigitalOutputOff6: Button by fxid()
    private val cDigitalOutputOn7: Button by fxid()
    private val cDigitalOutputOff7: Button by fxid()
    private val cDigitalOutputOn8: Button by fxid()
    private val cDigitalOutputOff8: Button by fxid()
    private val cDigitalOutputOn9: Button by fxid()
    private val cDigitalOutputOff9: Button by fxid()
    private val cDigitalOutputOn10: Button by fxid()
    private val cDigitalOutputOff10: Button by fxid()
    private val cDigitalOutputOn11: Button by fxid()
}
