/*
 * Fills a read-only layout with one safety laser scanner's settings, taken from the
 * SafetyLaserData passed in as a parameter. All labels are set once, inside an fx block in init,
 * from fixed list entries of that object.
 */
package controller

import dra.common.view.fxml2
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.wci.model.model.SafetyLaserData

import javafx.scene.control.Label
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane

import tornadofx.get

class sickSafetyLSView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceSafetyLaserScannerView.fxml")

    /**
     * Must be supplied as a parameter, and safetyInputs1 and safetyInputs2 need an entry 0 and
     * safetyInputs3 entries 0 and 1, or init throws.
     */
    val dataObj: SafetyLaserData by param()
    val inputSignalPort1: Label by fxid()
    val inputSignalMode1: Label by fxid()
    val inputSignalPort2: Label by fxid()
    val inputSignalMode2: Label by fxid()
    val inputRow: HBox by fxid()
    val inputRow1: HBox by fxid()
    val inputRow2: HBox by fxid()
    val inputPort1: Label by fxid()
    val inputPort2: Label by fxid()
    val controlType: Label by fxid()

    init{
        fx{
            inputSignalPort1.text = dataObj.safetyInputs1[0].portNumber
            inputSignalPort2.text = dataObj.safetyInputs2[0].portNumber
            inputSignalMode1.text = dataObj.safetyInputs1[0].inputMode
            inputSignalMode2.text = dataObj.safetyInputs2[0].inputMode

            // The row is only ever disabled here, never re-enabled.
            if(!dataObj.safetyInputs2[0].checkBox ) inputRow.disableProperty().set(true)

            if(dataObj.controllMode) controlType.text = messages["W_TP_00152_02"] else controlType.text = messages["W_TP_00694_01"]


            // When the port equals that message text, the label keeps its text from the FXML.
            if(dataObj.safetyInputs3[0].portNumber != messages["W_TP_00716_01"])
                inputPort1.text = dataObj.safetyInputs3[0].portNumber



            if(dataObj.safetyInputs3[1].portNumber != messages["W_TP_00716_01"])
                inputPort2.text = dataObj.safetyInputs3[1].portNumber

        }
    }
}
