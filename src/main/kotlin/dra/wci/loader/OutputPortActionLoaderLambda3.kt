/*
 * Switches two flange ports in timed steps: port1 off, port2 off, port1 on, port2 off again, with
 * 15 ms pauses.
 */
package dra.wci.loader

import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay
import kotlin.jvm.internal.Ref

internal suspend fun OutputPortActionLoader.sendFlangeSequence(
    event: ActionEvent,
    port1: Ref.IntRef,
    port2: Ref.IntRef
) {
    // Off sequence
    io.engine.client.send(WorkcellPort.Flange(port1.element), Digital.Off)
    // Pausing suspends the coroutine instead of blocking its thread; each send rereads element
    // from its IntRef, so changes made between steps reach later sends.
    delay(Duration.ofMillis(15))
    io.engine.client.send(WorkcellPort.Flange(port2.element), Digital.Off)
    delay(Duration.ofMillis(15))

    // On sequence
    io.engine.client.send(WorkcellPort.Flange(port1.element), Digital.On)
    delay(Duration.ofMillis(15))
    io.engine.client.send(WorkcellPort.Flange(port2.element), Digital.Off)
}
