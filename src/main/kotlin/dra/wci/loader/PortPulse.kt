/*
 * Drives a timed sequence of digital writes on two workcell flange ports when an action event
 * fires.
 */
package dra.wci.loader

import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

/**
 * Both port numbers are wrapped as WorkcellPort.Flange at each send.
 */
class PortPulse(private val loader: OutputPortActionLoader, private var port1: Int,
                private var port2: Int) {

    // Writes the two flange outputs in turn, pausing 15 ms between writes
    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.send(WorkcellPort.Flange(port1), Digital.Off)
        delay(Duration.ofMillis(15))
        loader.io.engine.client.send(WorkcellPort.Flange(port2), Digital.Off)
        delay(Duration.ofMillis(15))
        // Only this write switches an output on, so port1 is last commanded On when the handler
        // returns.
        loader.io.engine.client.send(WorkcellPort.Flange(port1), Digital.On)
        delay(Duration.ofMillis(15))
        loader.io.engine.client.send(WorkcellPort.Flange(port2), Digital.Off)
    }
}
