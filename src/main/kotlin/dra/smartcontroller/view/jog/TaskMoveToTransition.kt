/*
 * Turns a stream of on/off messages into start and stop calls for moving the task to a pose.
 * `update` queues a message and schedules `operate` on the FX context. `operate`, under a mutex,
 * takes only the newest queued message, clears the queue and acts only if that message differs
 * from the last one handled. It then schedules itself again to pick up messages queued meanwhile.
 * `stop` queues Off and waits until the queue is drained.
 */
package dra.smartcontroller.view.jog

import dra.fx.fx
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.getLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tornadofx.Controller

class TaskMoveToTransition : Controller() {

    private var current : Msg ? = null
    private var previous : Msg ? = null
    /**
     * Filled by `update` and emptied by `operate`. `stop` reads its size.
     */
    private val queue = mutableListOf<Msg>()

    private val controller : JogController by inject()

    private val taskMoveMutex = Mutex()

    fun update(msg: Msg) {
        queue.add(msg)
        fx {
            operate()
        }
    }


    private suspend fun sendHeartbeat() {
        controller.jogHeartbeatPlay()
    }



    suspend fun stop() {
        update(TaskMoveToTransition.Msg.Off)
        // Polls every 10 ms until `operate` has cleared the queue.
        while (queue.count() > 0)
            delay(10)
    }


    private suspend fun operate() {
        val launch = taskMoveMutex.withLock {

            getLogger().error(Tag.UI.ScreenUpdate , " ================= TaskMoveToTransition.operate () start ====================")
            // Earlier queued messages are dropped. For example, with the queue On, Off, On, only
            // On is acted on.
            val currentMsg = queue.lastOrNull()
            if( currentMsg == null ) {
                getLogger().error(Tag.UI.ScreenUpdate , " ================= TaskMoveToTransition.operate () end ====================")
                // Returns from `operate` itself, so an empty queue ends the chain of relaunches.
                return
            }
            current = currentMsg
            queue.clear()

            // For example, On followed by On starts the move only once.
            if( currentMsg == previous) {
                // Do not do anything if the message has not been changed.
            } else {
                // Virtual and Real fall to the else branch, which stops the task move.
                when (currentMsg) {
                    Msg.On -> controller.moveTaskMoveToThisPoseStart()
                    Msg.Off -> controller.moveTaskMoveToThisPoseStop()
                    else -> {
                        getLogger().error(Tag.SYSTEM.Info, "Undefined message($currentMsg). Stop moving")
                        controller.moveTaskMoveToThisPoseStop()
                    }
                }
            }
            current = null
            // Kept so the next call can skip a repeated message.
            previous = currentMsg

            getLogger().error(Tag.UI.ScreenUpdate , " ================= TaskMoveToTransition.operate () end ====================")
            true
        }
        // Run again to handle messages queued while this one was processed
        if( launch )
            launchFx {
                operate()
            }
    }

    companion object {
        const val DEBUG = false
    }
    enum class Msg{
        On,
        Off,
        Virtual,
        Real;
    }
}
