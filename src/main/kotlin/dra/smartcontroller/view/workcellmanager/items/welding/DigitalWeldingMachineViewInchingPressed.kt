/*
 * Builds a mouse handler that, inside an fx block, starts INCHING_PLUS by sending ON. While
 * isConnected is false, it shows the MSG_WORKCELL_VAL_226 warning instead and sends nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal fun DigitalWeldingMachineView.inchingPressedHandler(): EventHandler<MouseEvent> {
    return EventHandler {
        fx {
            if (!isConnected.value) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_226"))
                return@fx
            }
            // Only ON is sent here; releaseInching sends the matching OFF.
            io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.INCHING_PLUS, SetOnOff.ON)
        }
    }
}
