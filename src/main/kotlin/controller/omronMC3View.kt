/*
 * A JavaFX fragment that shows the first safety output and input of the SafetySignalData it
 * receives as a parameter, with its layout loaded from FXML and its controls bound by fx:id. On
 * construction it disables each port row whose checkbox is unchecked and fills the labels. Once
 * docked, the reset button sends Off and then On to the output's controller port through the
 * injected IoController. Only index 0 of each list is read, so both lists need at least one entry.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellPort
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.wci.model.model.SafetySignalData
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import kotlinx.coroutines.delay

class omronMC3View : BaseFragment() {

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceOmronMC3View.fxml")

    val dataObj : SafetySignalData by param()

    val outputPort :HBox by fxid()
    val inputPort :HBox by fxid()

    val resetButton : Button by fxid()

    val outputPortSignal1 : Label by  fxid()
    val inputPortSignal1  : Label by  fxid()
    val inputSignalMode1  : Label by  fxid()

    val io: IoController by inject(scope)

    init {

        fx {

            if(!dataObj.safetyOutputs[0].checkBox){
                // Disabling the HBox disables every control inside it.
                outputPort.disableProperty().set(true)
            }
            if(!dataObj.safetyInputs[0].checkBox){
                inputPort.disableProperty().set(true)
            }

            outputPortSignal1.text = dataObj.safetyOutputs[0].portNumber
            inputPortSignal1.text  = dataObj.safetyInputs[0].portNumber
            inputSignalMode1.text  = dataObj.safetyInputs[0].inputMode

        }
    }

    override fun onDock() {
        super.onDock()
        with(resetButton) {
            actionFx {
                // Pulse the safety output port off and back on to reset it
                val value = dataObj.safetyOutputs[0].portNumber.toIntOrNull()
                if (value != null) {
                    io.engine.client.send(WorkcellPort.Controller(value), Digital.Off)
                    // The delay is in milliseconds, so the port stays Off for about 15 ms before
                    // On is sent.
                    delay(15)
                    io.engine.client.send(WorkcellPort.Controller(value), Digital.On)
                }
            }
        }
    }
}
