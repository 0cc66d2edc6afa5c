/*
 * Ends inching by sending INCHING_PLUS OFF inside an fx block, undoing inchingPressedHandler's ON;
 * no isConnected check is made.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

internal fun DigitalWeldingMachineView.releaseInching() {
    fx {
        io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.INCHING_PLUS, SetOnOff.OFF)
    }
}
