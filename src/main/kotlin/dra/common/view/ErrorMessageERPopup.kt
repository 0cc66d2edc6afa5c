/*
 * Error popup that signals closing by sending Unit on the channel: from the close button,
 * forceClose, or, when autoClose is true, automatically.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import java.time.Duration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay

class ErrorMessageERPopup(channel: SendChannel<in Unit>,
  text: String,
  autoClose:Boolean) : MessagePopup<Unit>(channel, text,null) {

  override val popupTitle: String
    get() = "Error Message"

  override val popupStyle: String
    get() = "icon-pop-error"

  override suspend fun forceClose() {
    channel.send(Unit)
  }

  init {
    btnClose.actionFx {
      channel.send(Unit)
    }
    if(autoClose){
      // Waits 1500 ms before sending.
      fx {
        val duration = Duration.ofMillis(1500)
        delay(duration)
        channel.send(Unit)
      }
    }
  }
}
