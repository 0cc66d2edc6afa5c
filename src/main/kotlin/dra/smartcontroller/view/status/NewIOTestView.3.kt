/*
 * Declares a test screen for the controller's inputs and outputs by extending IOTestView with
 * controls taken from an FXML layout. Each `by fxid` property is resolved from that layout by
 * matching its property name. The class adds digital output rows 1 to 6, two analog output panels
 * with their own AnalogOutputView instances, and labels for eight digital inputs.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.DoubleProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.GridPane
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import javafx.scene.text.TextFlow

class NewIOTestView : IOTestView() {

    ////////////////////////////////////////////////////////////////////////////////
    // Digital Output
    private val fDigitalOutput6 by fxid<Label>()

    /**
     * Digital output channels 1 to 6 each get one text field, so the number in the name is the
     * channel number.
     */
    private val fDigitalOutputText1 by fxid<TextField>()
    private val fDigitalOutputText2 by fxid<TextField>()
    private val fDigitalOutputText3 by fxid<TextField>()
    private val fDigitalOutputText4 by fxid<TextField>()
    private val fDigitalOutputText5 by fxid<TextField>()
    private val fDigitalOutputText6 by fxid<TextField>()

    /**
     * Each channel has an On and an Off button, making twelve buttons for six channels.
     */
    private val fDigitalOutputOn1 by fxid<Button>()
    private val fDigitalOutputOff1 by fxid<Button>()
    private val fDigitalOutputOn2 by fxid<Button>()
    private val fDigitalOutputOff2 by fxid<Button>()
    private val fDigitalOutputOn3 by fxid<Button>()
    private val fDigitalOutputOff3 by fxid<Button>()
    private val fDigitalOutputOn4 by fxid<Button>()
    private val fDigitalOutputOff4 by fxid<Button>()
    private val fDigitalOutputOn5 by fxid<Button>()
    private val fDigitalOutputOff5 by fxid<Button>()
    private val fDigitalOutputOn6 by fxid<Button>()
    private val fDigitalOutputOff6 by fxid<Button>()

    /**
     * These are the containers with the A suffix that hold the number, port name and test columns
     * of the digital output grid.
     */
    private val fxFdigitalOutputA by fxid<GridPane>()
    private val fxFDigitalOutputNoA by fxid<StackPane>()
    private val fxFDigitalOutputPortNameA by fxid<StackPane>()
    private val fxFDigitalOutputTestA by fxid<StackPane>()

    ////////////////////////////////////////////////////////////////////////////////
    // Analog Outputs

    private val analogOutputPane1 by fxid<Parent>()
    private val analogOutputPane2 by fxid<Parent>()
    /**
     * The second argument is the zero-based channel index, so output 1 maps to 0 and output 2 maps
     * to 1. Both views read analogOutputValue1/2 and isStatusView from IOTestView, which are
     * already set because the superclass is built first. The cast throws ClassCastException if
     * that value is not a DoubleProperty.
     */
    val analogOutputView1 = AnalogOutputView(analogOutputValue1 as DoubleProperty, 0, isStatusView)
    val analogOutputView2 = AnalogOutputView(analogOutputValue2 as DoubleProperty, 1, isStatusView)

    /**
     * Each label follows the naming of its analog output, with 10 for output 1 and 20 for output
     * 2.
     */
    private val analogOut10 by fxid<Label>()
    private val analogOut20 by fxid<Label>()

    private val analogOutputMonitorPane1 by fxid<Parent>()
    private val analogOutputMonitorPane2 by fxid<Parent>()

    ////////////////////////////////////////////////////////////////////////////////
    // Digital Inputs
    private val cDigitalInput1 by fxid<Label>()
    private val cDigitalInput2 by fxid<Label>()
    private val cDigitalInput3 by fxid<Label>()
    private val cDigitalInput4 by fxid<Label>()
    private val cDigitalInput5 by fxid<Label>()
    private val cDigitalInput6 by fxid<Label>()
    private val cDigitalInput7 by fxid<Label>()
    private val cDigitalInput8 by fxid<Label>()

}
