/*
 * On an action event, switches flange outputs port1 and port2 off, switches port1 off again, then
 * switches port2 on, pausing 15 ms between sends.
 */
package dra.wci.loader

import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.time.delay

class OutputPortActionLoaderLambda4 (private val loader: OutputPortActionLoader, private val port1: Ref.IntRef, private val port2: Ref.IntRef) {
    suspend operator fun invoke(event: ActionEvent) {
                // Each send reads the current element of the shared IntRef, so a port number
                // changed after construction is the one used.
                loader.io.engine.client.send(WorkcellPort.Flange(port1.element), Digital.Off)
                delay(Duration.ofMillis(15))
                loader.io.engine.client.send(WorkcellPort.Flange(port2.element), Digital.Off)
                delay(Duration.ofMillis(15))
                loader.io.engine.client.send(WorkcellPort.Flange(port1.element), Digital.Off)
                delay(Duration.ofMillis(15))
                // Only port2 is left on once the sequence ends.
                loader.io.engine.client.send(WorkcellPort.Flange(port2.element), Digital.On)
            }
}
