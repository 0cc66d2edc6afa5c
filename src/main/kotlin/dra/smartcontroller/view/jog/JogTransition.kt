/*
 * Serialises jog button events into calls on JogController. Callers post messages through update,
 * which timestamps and queues them and schedules operate on the FX dispatcher. Operate handles one
 * message at a time: it takes only the newest queued message and drops the rest. It stops before a
 * change of direction and pauses before the next message when the kind changes. It then schedules
 * itself again to pick up whatever arrived meanwhile.
 */
package dra.smartcontroller.view.jog

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.logger
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.time.delay
import tornadofx.Controller

class JogTransition : Controller() {

  enum class Msg {
    PositiveOn, NegativeOn, Heartbeat, Off
  }

  /**
   * Non-null while operate is handling a message, so overlapping operate calls return at once.
   */
  private var current: Pair<Msg, Long>? = null
  /**
   * Last handled message, compared against the new one to choose whether a stop must come first.
   */
  private var previous: Pair<Msg, Long>? = null
  private val queue: MutableList<Pair<Msg, Long>> = mutableListOf()

  private val controller: JogController by inject()

  fun update(msg: Msg) {
    logger.debug(Tag.UI.Common, "JogTransition - update - msg == $msg")
    queue += msg to System.currentTimeMillis()
    launchFx { operate() }
  }

  suspend fun stop() {
    update(Msg.Off)
    // The queue empties as soon as operate takes the Off message, which can be before
    // jogUpDownStop has run.
    while (queue.isNotEmpty()) {
      delay(10)
    }
  }

  private suspend fun operate() {
    if (current != null) return
    // Older queued messages are discarded by the clear below; for example, with the queue
    // [PositiveOn, Off], only Off is handled.
    val currentMsg = queue.lastOrNull() ?: return
    logger.debug(Tag.UI.Common, "JogTransition - currentMsg, previous == $currentMsg, $previous")
    current = currentMsg
    queue.clear()

    // For example, previous NegativeOn and now PositiveOn gives jogUpDownStop, a 5 ms wait,
    // jogUpPlay, then the configured throttle delay.
    if (currentMsg.first != previous?.first) {
      when (currentMsg.first) {
        Msg.PositiveOn -> {
          when (previous?.first) {
            Msg.NegativeOn -> {
              controller.jogUpDownStop()
              delay(5)
            }
            else -> { /* NOP */
            }
          }
          controller.jogUpPlay()
        }
        Msg.NegativeOn -> {
          when (previous?.first) {
            Msg.PositiveOn -> {
              controller.jogUpDownStop()
              delay(5)
            }
            else -> { /* NOP */
            }
          }
          controller.jogDownPlay()
        }
        Msg.Off -> controller.jogUpDownStop()
        Msg.Heartbeat -> controller.jogHeartbeatPlay()
      }
      delay(Duration.ofMillis(configuration[SmartController.jogButtonClickThrottleMilliseconds].toLong()))
    } else {
      when (currentMsg.first) {
        // A repeated direction stops and restarts the same jog, with no throttle delay.
        Msg.PositiveOn -> {
          when (previous?.first) {
            Msg.PositiveOn -> {
              controller.jogUpDownStop()
              delay(5)
            }
            else -> { /* NOP */
            }
          }
          controller.jogUpPlay()
        }
        Msg.NegativeOn -> {
          when (previous?.first) {
            Msg.NegativeOn -> {
              controller.jogUpDownStop()
              delay(5)
            }
            else -> { /* NOP */
            }
          }
          controller.jogDownPlay()
        }
        Msg.Off -> controller.jogUpDownStop()
        Msg.Heartbeat -> controller.jogHeartbeatPlay()
      }
    }

    logger.debug(Tag.UI.Common, "before null current, currentMsg ====== $current, $currentMsg")
    // Current must be cleared before the relaunch below, or that operate would return without
    // handling anything.
    current = null
    previous = currentMsg
    logger.debug(Tag.UI.Common, "CheckPoint current, currentMsg ====== $current, $currentMsg")
    // Handle any messages queued while this one was being processed
    launchFx { operate() }
  }
}
