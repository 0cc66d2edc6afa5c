/*
 * A popup, loaded from FXML, that signals its dismissal by sending true on the given channel,
 * either when OK is pressed or when forceClose is called.
 */
package dra.common.view

import dra.fx.actionFx
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class NudgeOptionDisabledPopup(val channel: SendChannel<Boolean>) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/ErrorFileOpenNudgePopupView.fxml")
    private val btnOk: Button by fxid()
    private val popupView: PopupView by inject()
    private val titleText: Label by fxid()

    init {
        btnOk.actionFx { channel.send(true) }
    }

    /**
     * Suspends until the channel accepts the value, giving the same signal as the OK button.
     */
    suspend fun forceClose() {
        channel.send(true)
    }
}
