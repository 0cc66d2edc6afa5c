package dra.engine.communicator

import dra.drcf.client.Client
import dra.engine.communicator.motion.MotionController
import dra.fx.fx
import dra.fx.launchDefault
import kotlinx.coroutines.delay
import tornadofx.Controller

/**
 * Hold-to-run: while a motion button is held the views send [Msg.Start], and a heartbeat goes to the
 * controller every 100 ms until [Msg.Stop]; the controller stops the motion when heartbeats cease.
 */
class HoldToRun : Controller() {
    private val motion: MotionController by inject()

    enum class Msg {
        Start,
        Stop,
    }

    /** True while heartbeats are being sent. */
    var isCycleRunning = false
        private set

    @Volatile
    private var cycleId = 0

    /** True while the controller link is up. */
    val isRobotAlive: Boolean get() = !Client.isNotConnected.value

    /** Messages are handled in order on the FX thread; a Start while running starts no second loop. */
    fun update(msg: Msg) {
        fx {
            when (msg) {
                Msg.Start -> if (!isCycleRunning) {
                    isCycleRunning = true
                    val id = ++cycleId
                    launchDefault {
                        while (isCycleRunning && cycleId == id) {
                            motion.sendHeartbeat()
                            delay(100)
                        }
                    }
                }
                Msg.Stop -> isCycleRunning = false
            }
        }
    }

    fun play() = update(Msg.Start)

    /** Ends the heartbeats and decelerates the motion to a stop. */
    fun stop() {
        update(Msg.Stop)
        motion.stopSlow()
    }
}
