/*
 * Switches the Gas Test output on for an AnalogWeldingMachineView by sending Digital.On to the
 * port held in its Gas Test model, through the view's engine client.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

/**
 * Mouse handler that switches the Gas Test digital output on
 */
internal class AnalogViewGasTestOnHandler<in T : Event>(
    private val view: AnalogWeldingMachineView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            val controller = view.io.engine.client
            val address = view.digitalOutputGasTestModel.port.value
            // The signal is sent on every event without checking the output's current state, so
            // repeated events resend On.
            controller.sendControllerSignal(address, Digital.On)
        }
    }
}
