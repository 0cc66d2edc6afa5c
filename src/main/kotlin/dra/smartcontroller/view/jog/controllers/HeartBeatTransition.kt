/*
 * Turns a stream of Start and Stop messages into a periodic heartbeat to the injected motion
 * controller. update queues each message and runs operate on the FX thread. operate acts only on
 * the newest message, compares it with the previous one, and starts or stops a background loop
 * that sends a heartbeat every 100 ms.
 */
package dra.smartcontroller.view.jog.controllers

import dra.engine.communicator.motion.MotionController
import dra.fx.fx
import dra.fx.launchDefault
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.getLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tornadofx.Controller

class HeartBeatTransition : Controller() {
    private val controller: MotionController by inject()
    companion object {
        const val DEBUG = false
    }

    enum class Msg {
        Start,
        Stop,
    }

    var hasStarted = false
    /**
     * Messages waiting for operate; only the last one is acted on and the rest are dropped when
     * the list is cleared.
     */
    private val queue = mutableListOf<Pair<Msg, Long>>()
    private var current: Pair<Msg, Long>? = null
    private var previous: Pair<Msg, Long>? = null
    /**
     * Each Start increments this, so an older loop sees a mismatch and exits even if hasStarted
     * becomes true again before it checks.
     */
    @Volatile
    private var loopRun = 0

    fun update(msg: Msg) {
        queue += msg to System.currentTimeMillis()
        fx {
            try {
                operate()
            } catch (e: IndexOutOfBoundsException) {
                getLogger().info(Tag.UI.ScreenUpdate, "HeartBeatTransition.queue Error : ($e)")
            }
        }
    }

    private suspend fun sendHeartbeats() {
        withContext(Dispatchers.Default) {
            controller.sendHeartbeat()
        }
    }

    private suspend fun operate() {
        with (queue.lastOrNull()){
            if (this@with == null) return@with
            current = this@with
            queue.clear()
            // A repeated Start is ignored, so only one loop runs: after Start, Start, loopRun has
            // gone up once.
            if (first != previous?.first) {
                when (first) {
                    Msg.Start -> {
                        hasStarted = true
                        val run = ++loopRun
                        // Send a heartbeat every 100 ms until stopped
                        launchDefault {
                            while (true) {
                                while (hasStarted && run == loopRun) {
                                    sendHeartbeats()
                                    delay(100)
                                }
                                break
                            }
                        }
                    }
                    Msg.Stop -> {
                        hasStarted = false
                    }
                }
            } else if (first == Msg.Stop) {
                hasStarted = false
            }

            current = null
            previous = this@with
            // Runs again to handle messages queued during this pass; with an empty queue the next
            // pass returns at once.
            launchFx { operate() }
        }

    }
}
