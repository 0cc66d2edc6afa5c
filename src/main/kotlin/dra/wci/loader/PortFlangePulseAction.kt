/*
 * Drives a timed series of digital writes to two flange ports through the engine client, run as a
 * suspending JavaFX action handler.
 */
package dra.wci.loader

import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.time.delay

/**
 * Port numbers live in shared IntRef holders and are read on every call, so changing element
 * elsewhere redirects later pulses.
 */
class PortFlangePulseAction(
    private val loader: OutputPortActionLoader,
    private val port1: Ref.IntRef,
    private val port2: Ref.IntRef,
) {
    // Switch both flanges off, then port1 off again and port2 on, 15 ms apart.
    suspend operator fun invoke(event: ActionEvent) {
        loader.io.engine.client.send(WorkcellPort.Flange(port1.element), Digital.Off)
        // Suspends the coroutine instead of blocking the thread.
        delay(Duration.ofMillis(15))
        loader.io.engine.client.send(WorkcellPort.Flange(port2.element), Digital.Off)
        delay(Duration.ofMillis(15))

        loader.io.engine.client.send(WorkcellPort.Flange(port1.element), Digital.Off)
        delay(Duration.ofMillis(15))
        loader.io.engine.client.send(WorkcellPort.Flange(port2.element), Digital.On)
    }
}
