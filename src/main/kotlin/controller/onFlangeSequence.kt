/*
 * Action handler that writes a fixed digital sequence to the two flange ports of the selected
 * connector type. It pauses between writes with a coroutine delay, so the caller is suspended, not
 * blocked.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal suspend fun zimmerGEP2000EditView.onFlangeSequence(event: ActionEvent) {
  // With no connector type selected, nothing is sent.
  val item = flangeTypeItem.value ?: return
  // Switches the flange ports of the selected connector in turn, 15 ms apart
  when (item) {
    // X1 uses ports 1 and 2: port 1 off, port 2 off, port 1 off again, then port 2 on. The three
    // pauses add about 45 ms.
    WorkcellIoFlangeType.X1 -> {
      io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
      delay(Duration.ofMillis(15))
      io.engine.client.send(WorkcellPort.Flange(2), Digital.Off)
      delay(Duration.ofMillis(15))
      io.engine.client.send(WorkcellPort.Flange(1), Digital.Off)
      delay(Duration.ofMillis(15))
      io.engine.client.send(WorkcellPort.Flange(2), Digital.On)
    }
    // Same pattern as X1, on ports 4 and 5.
    WorkcellIoFlangeType.X2 -> {
      io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
      delay(Duration.ofMillis(15))
      io.engine.client.send(WorkcellPort.Flange(5), Digital.Off)
      delay(Duration.ofMillis(15))
      io.engine.client.send(WorkcellPort.Flange(4), Digital.Off)
      delay(Duration.ofMillis(15))
      io.engine.client.send(WorkcellPort.Flange(5), Digital.On)
    }
    else -> Unit
  }
}
