/*
 * Handles an action event with four writes to the flange ports of the selected type, spaced 15 ms
 * apart: ports 1 and 2 for X1, ports 4 and 5 for X2. The first port is only ever written Off. The
 * second is written Off once and then On as the last write, so the sequence leaves it on. The call
 * must run in a coroutine and suspends about 45 ms.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay
import java.time.Duration

// Resets both flange outputs of the selected connector twice, then switches its second output on.
class FlangeCycleOn(private val view: schunkCoactEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        // An empty selection returns before anything is sent.
        val selected = view.flangeTypeItem.value ?: return
        when (selected) {
            WorkcellIoFlangeType.X1 -> {
                view.io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
                // Each 15 ms delay suspends rather than blocks, and the waits separate the four
                // writes in a fixed order.
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
                delay(Duration.ofMillis(15))
                // Only this final write differs from FlangeCycleOff: port 2 ends On instead of
                // Off.
                view.io.engine.client.send(WorkcellPort.Flange(2), Digital.On)
            }
            // For X2 the pattern moves to ports 4 and 5, so port 5 ends switched on.
            WorkcellIoFlangeType.X2 -> {
                view.io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(5), Digital.On)
            }
            else -> return
        }
    }
}
