/*
 * Sends a fixed pulse pattern to a pair of flange outputs chosen by the flange type selected in
 * the view. run picks ports 1 and 2 for X1, or ports 4 and 5 for X2. It then writes Off, Off, On,
 * Off to them in that order through the view's engine client, suspending 15 ms between writes.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

class FlangePulseSequence(
    private val view: zimmerGEP2000EditView
) {
    suspend fun run(event: ActionEvent) {
        // When no flange type is selected, nothing is sent and no warning is shown.
        val type = view.flangeTypeItem.value ?: return
        when (type) {
            WorkcellIoFlangeType.X1 -> {
                // X1 : OFF OFF -> ON OFF
                view.io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
                // The delay suspends the coroutine instead of blocking the thread, so consecutive
                // writes are at least 15 ms apart.
                delay(Duration.ofMillis(15))

                view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
                delay(Duration.ofMillis(15))

                view.io.engine.client.send(WorkcellPort.Flange(1), Digital.On)
                delay(Duration.ofMillis(15))

                // The second port ends Off, as it started, so only the first port changes state.
                view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
            }

            WorkcellIoFlangeType.X2 -> {
                // X2 : OFF OFF -> ON OFF
                view.io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))

                view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
                delay(Duration.ofMillis(15))

                view.io.engine.client.send(WorkcellPort.Flange(4), Digital.On)
                delay(Duration.ofMillis(15))

                view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
            }
        }
    }
}
