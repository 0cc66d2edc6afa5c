/*
 * Turns a stream of on/off requests into start and stop calls on the injected JogController, and
 * acts only when the newest request differs from the last one handled. update appends to the
 * shared queue and schedules operate on the FX thread. operate runs under a mutex: it takes the
 * last queued message, clears the queue, dispatches it, records it as previous and relaunches
 * itself to drain later messages. stop enqueues Off and polls until the queue is empty.
 */
package dra.smartcontroller.view.jog

import dra.fx.fx
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tornadofx.Controller

class JointMoveToTransition : Controller() {

    private val controller:JogController by inject()

    enum class Msg {
        On,
        Off,
        Virtual,
        Real
    }
    private var current: Msg? = null
    private var previous: Msg? = null
    private val queue = mutableListOf<Msg>()

    fun update(msg: Msg) {
        queue.add(msg)
        fx {
            operate()
        }
    }

    private val jointMoveMutex = Mutex()

    /**
     * Polls every 10 ms. operate clears the queue before calling the controller, so stop can
     * return before the stop call finishes.
     */
    suspend fun stop() {
        update(Msg.Off)
        while(!queue.isEmpty()) {
            delay(10L)
        }
    }
    internal suspend fun operate() {
        jointMoveMutex.withLock {
            logger.error(Tag.UI.ScreenUpdate, " ================= JointMoveToTransition.operate () start ====================")
            // Only the newest message counts: with queue [On, Off, On] and previous On, nothing is
            // sent.
            val currentMsg: Msg? = queue.lastOrNull()
            if(currentMsg != null) {
                current = currentMsg
                queue.clear()
                if(current != previous) {
                    when(currentMsg){
                        Msg.On ->{
                            controller.moveJointMoveToThisPoseStart()
                        }
                        Msg.Off ->{
                            controller.moveJointMoveToThisPoseStop()
                        }
                        else -> {
                            // Virtual and Real land here and stop motion.
                            logger.error(Tag.SYSTEM.Info, "Undefined message($currentMsg). Stop moving")
                            controller.moveJointMoveToThisPoseStop()
                        }
                    }
                }

                current = null
                previous = currentMsg
                logger.error(
                    Tag.UI.ScreenUpdate,
                    " ================= JointMoveToTransition.operate () end ===================="
                )
            } else {
                logger.error(
                    Tag.UI.ScreenUpdate,
                    " ================= JointMoveToTransition.operate () end ===================="
                )
                // Returning on an empty queue ends the relaunch chain.
                return
            }
        }
        // Handle messages queued while the previous one was being processed
        launchFx {
            operate()
        }
    }

    companion object {
        const val DEBUG = false
    }
}
