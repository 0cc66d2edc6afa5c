/*
 * Shows a popup whose stop button sends PROGRAM_STOP through the channel, while forceClose sends
 * null to mark a close that no button caused.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.toggleWhen
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.get
import tornadofx.toProperty

class ProgramExcutingPopup(val channel: SendChannel<SafetyStopResult?>) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/WaitNudgePopupView.fxml")

    private val btnStop: Button by fxid()
    private val btnResume: Button by fxid()

    private val fxTitle: Label by fxid()
    private val fxContents: Label by fxid()

    /**
     * send may suspend until the channel accepts the value, so this must be called from a
     * coroutine.
     */
    suspend fun forceClose() {
        channel.send(null)
    }

    init {
        fxTitle.text = messages["W_TP_00330_01"]
        fxContents.text = messages["W_TP_02628_01"]

        btnStop.text = messages["W_TP_01059_01"]

        btnStop.touchArm()

        btnStop.actionFx {
            channel.send(SafetyStopResult.PROGRAM_STOP)
        }
        // The condition is a constant false property, so what toggleWhen receives never changes.
        btnResume.toggleWhen(false.toProperty())
    }
}
