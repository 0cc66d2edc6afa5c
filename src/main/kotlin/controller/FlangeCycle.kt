/*
 * Drives a timed series of digital writes to flange output ports when an ActionEvent arrives, with
 * the port pair chosen by the view's selected flange type; the view is reached only through
 * schunkCoactEditViewListener.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

class FlangeCycle(private val outer: schunkCoactEditViewListener) {
    suspend operator fun invoke(event: ActionEvent) {
        // A null selection returns at once, as does any type other than X1 or X2, so nothing is
        // sent.
        when(outer.view.flangeTypeItem.value ?: run {return@invoke}){
            // X1 uses flange ports 1 and 2; X2 below uses ports 4 and 5 in the same order.
            WorkcellIoFlangeType.X1->{
                outer.view.io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
                // A 15 ms suspending delay follows each of the first three writes, so one cycle
                // takes at least 45 ms without blocking the thread.
                delay(Duration.ofMillis(15))
                outer.view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
                delay(Duration.ofMillis(15))
                outer.view.io.engine.client.send(WorkcellPort.Flange(1), Digital.On)
                delay(Duration.ofMillis(15))
                outer.view.io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
            }
            WorkcellIoFlangeType.X2->{
                outer.view.io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
                delay(Duration.ofMillis(15))
                outer.view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
                delay(Duration.ofMillis(15))
                outer.view.io.engine.client.send(WorkcellPort.Flange(4), Digital.On)
                delay(Duration.ofMillis(15))
                outer.view.io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
            }
            else -> return@invoke
        }
    }
}

/** The schunkCoactEditView whose flange outputs the button handlers drive. */
class schunkCoactEditViewListener(val view: schunkCoactEditView)
