/*
 * Shows an FXML popup that reports the user's choice over a channel: OK sends true, while Cancel,
 * Close or forceClose send false.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class RestoreReplacePopup(channel: SendChannel<in Boolean>) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/RestoreReplacePopupView.fxml")

    private val btnOk: Button by fxid()
    private val btnCancel: Button by fxid()
    private val btnClose: Button by fxid()
    internal val channel: SendChannel<Boolean> = channel

    /**
     * Sends the same false as Cancel, so a popup closed from code reads to the receiver like a
     * user dismissal.
     */
    suspend fun forceClose() {
        channel.send(false)
    }

    init {
        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }
        btnOk.touchArm()
        btnOk.actionFx {
            channel.send(true)
        }

        // Unlike OK and Cancel, Close gets no touchArm call.
        btnClose.actionFx {
            channel.send(false)
        }
    }
}
