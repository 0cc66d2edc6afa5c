/*
 * Handles an action event by writing Digital.Off to the pair of flange ports matching the flange
 * type selected in the view: ports 1 and 2 for X1, ports 4 and 5 for X2. All writes go through the
 * view's io engine client. Because of the 15 ms waits between them, the call must run in a
 * coroutine and suspends about 45 ms.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay
import java.time.Duration

// Switches both flange outputs of the selected connector off, twice in turn.
class FlangeCycleOff(private val view: schunkCoactEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        // With no flange type selected, the handler returns before any port is written.
        val selected = view.flangeTypeItem.value ?: return
        // Any type other than X1 or X2 sends nothing.
        when (selected) {
            WorkcellIoFlangeType.X1 -> {
                view.io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
                // This delay suspends the coroutine rather than blocking its thread, so each of
                // the three gaps separates two consecutive writes.
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
                delay(Duration.ofMillis(15))
                // The second pass repeats the same two writes in the same order, ending with port
                // 2 off.
                view.io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
            }
            // X2 uses ports 4 and 5 in the same pattern as X1 uses ports 1 and 2.
            WorkcellIoFlangeType.X2 -> {
                view.io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))
                view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
            }
            else -> return
        }
    }
}
