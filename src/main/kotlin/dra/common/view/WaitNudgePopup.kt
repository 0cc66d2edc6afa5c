/*
 * Shows a popup whose stop and resume buttons report the user's choice to a waiting coroutine
 * through the send channel. Stop sends PROGRAM_STOP. Resume runs the supplied action, then polls
 * isNudgeStop and sends NUDGE_CANCEL_AND_RESUME once it reads false. forceClose sends null or
 * CLOSE_IN_INVISIBLE_STATE depending on whether root is visible.
 */
package dra.common.view

import dra.fx.fx
import dra.fx.toggleWhen
import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import tornadofx.Fragment
import tornadofx.hide
import tornadofx.show
import tornadofx.toProperty

class WaitNudgePopup(
    channel: SendChannel<NudgeStopResult?>,
    private val isRunningProgram: Boolean,
    nudgeResumeAction: () -> Unit,
    private val isNudgeStop: SimpleBooleanProperty,
) : Fragment() {

    val channel: SendChannel<NudgeStopResult?> = channel

    override val root: Parent by fxml("/fxml/popup/WaitNudgePopupView.fxml")
    private val btnStop: Button by fxid()
    private val btnResume: Button by fxid()

    private val popupView: PopupView by inject()

    init {
        // The property wraps a constructor value that nothing changes, so this condition stays the
        // same for the popup's lifetime.
        btnStop.toggleWhen(isRunningProgram.toProperty())
        btnStop.setOnMouseClicked {
            fx {
                channel.send(NudgeStopResult.PROGRAM_STOP)
            }
        }

        btnResume.toggleWhen(isRunningProgram.toProperty())
        btnResume.setOnMouseClicked {
            fx {
                // The action runs before polling starts, so the loop observes whatever stop state
                // it produces.
                nudgeResumeAction()
                // poll the play state every 50ms, about 1.5sec in total
                for (i in 0..30) {
                    // The range 0..30 gives 31 passes. A send happens on the first pass where
                    // isNudgeStop is false, and none if it stays true throughout.
                    if (!isNudgeStop.value) {
                        logger.info(Tag.UI.ScreenUpdate, "check drcf play state  = ${isNudgeStop.value}")
                        channel.send(NudgeStopResult.NUDGE_CANCEL_AND_RESUME)
                        break
                    }
                    // In the worst case this waits about 31 × 50 ms ≈ 1.55 s, and then the loop
                    // ends without sending.
                    delay(50)
                }
            }
        }
    }

    fun popupHide(){
        root.hide()
    }
    fun popupShow(){
        root.show()
    }

    suspend fun forceClose() {
        // The receiver can tell a close of a shown popup (null) from a close of a hidden one.
        if (root.isVisible){
            channel.send(null)
        } else {
            channel.send(NudgeStopResult.CLOSE_IN_INVISIBLE_STATE)
        }

    }
}
