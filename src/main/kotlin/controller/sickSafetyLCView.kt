/*
 * Shows one safety light curtain interface item from the SafetySignalData parameter and lets the
 * user switch its safety output on or off. Only the first entry of the safety output and input
 * lists is read, so both lists must be non-empty when the view is built.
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

class sickSafetyLCView : BaseFragment() {
    override val root by fxml2<Pane>(
        location = "/fxml/workcellmanager/WcmItemInterfaceSafetyLightCurtainView.fxml"
    )

    val dataObj by param<SafetySignalData>()
    val outputPort by fxid<HBox>()
    val inputPort by fxid<HBox>()
    val outputPortSignal1 by fxid<Label>()
    val inputPortSignal1 by fxid<Label>()
    val inputSignalMode1 by fxid<Label>()
    val onButton by fxid<Button>()
    val offButton by fxid<Button>()

    /**
     * The engine client of this controller, taken from the fragment's scope, sends the port
     * signals.
     */
    internal val io: IoController by inject(scope)

    init {
        if (!dataObj.safetyOutputs[0].checkBox) {
            // If not checkbox, disable the outputs.
            outputPort.disableProperty().set(true)
        }
        if (!dataObj.safetyInputs[0].checkBox) {
            // If not enabled in checkbox, disable the inputs.
            inputPort.disableProperty().set(true)
        }

        // The port labels are filled inside fx after the enable checks have run.
        fx {

            outputPortSignal1.text = dataObj.safetyOutputs[0].portNumber
            inputPortSignal1.text = dataObj.safetyInputs[0].portNumber
            inputSignalMode1.text = dataObj.safetyInputs[0].inputMode
        }
    }

    override fun onDock() {
        onButton.actionFx {
            // For example, portNumber "3" sends Digital.On to Controller(3), while "" or "A3"
            // parses to null and sends nothing.
            dataObj.safetyOutputs[0].portNumber.toIntOrNull()
                ?.let { io.engine.client.send(port = WorkcellPort.Controller(it), signal = Digital.On) }
        }
        // Parses the port the same way and sends Digital.Off.
        offButton.actionFx {
            dataObj.safetyOutputs[0].portNumber.toIntOrNull()
                ?.let { io.engine.client.send(port = WorkcellPort.Controller(it), signal = Digital.Off) }
        }
    }
}
