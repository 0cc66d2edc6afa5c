/*
 * Shows a user popup message in a fragment loaded from FXML, with its icon style and title chosen
 * by the message level, and reports the user's choice by sending a SafetyStopType into the
 * supplied channel. The Continue button sends RESUME, the Stop button sends STOP, and the Copy
 * button puts the message text on the system clipboard. forceClose and popupContinue let other
 * code send a value or null through the same channel without a button press.
 */
package dra.smartcontroller.view

import dra.common.view.fxml2
import dra.drcf.client.packet.MessageLevel
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.UserPopup
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.input.Clipboard
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.hide
import tornadofx.putString
import tornadofx.show

class DrlUserPopup(channel: SendChannel<in SafetyStopType>, userPopup: UserPopup) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/popup/DRLDefaultMessagePopupView.fxml")
    private val messageTitle: Label by fxid()
    private val messageText: Label by fxid()
    private val btnContinue: Button by fxid()
    private val btnStop: Button by fxid()
    private val btnCopy: Button by fxid()
    /**
     * The cast gives the channel a nullable element type, so forceClose and popupContinue can send
     * null through it.
     */
    private val channel = channel as SendChannel<SafetyStopType?>

    init {
        // The packet level is shifted by one before it is matched against packetCode, so a level
        // of 0 matches the level whose packetCode is 1; first throws NoSuchElementException if no
        // level matches.
        val level = MessageLevel.values().first { it.packetCode == (userPopup.level + 1).toShort() }
        // Any level other than Message, Warning or Alarm falls back to the info icon style class.
        root.styleClass.add(
            when (level) {
                MessageLevel.Message -> "icon-pop-info"
                MessageLevel.Warning -> "icon-pop-warning"
                MessageLevel.Alarm -> "icon-pop-error"
                else -> {
                    "icon-pop-info"
                }
            }
        )
        // The title is looked up by key in messages, and other levels fall back to the Message
        // title key.
        messageTitle.text = messages[
            when (level) {
                MessageLevel.Message -> "W_TP_00426_01"
                MessageLevel.Warning -> "W_TP_00952_01"
                MessageLevel.Alarm -> "W_TP_00042_01"
                else -> "W_TP_00426_01"
            }
        ]
        messageText.text = userPopup.message
        btnContinue.actionFx {
            this.channel.send(SafetyStopType.RESUME)
        }
        btnStop.actionFx {
            this.channel.send(SafetyStopType.STOP)
        }
        btnCopy.actionFx {
            val systemClipboard = Clipboard.getSystemClipboard()
            systemClipboard.putString(userPopup.message)
        }
    }

    /**
     * Shows the popup, then sends the given value, which may be null, suspending until the channel
     * accepts it.
     */
    suspend fun forceClose(safetyStopType: SafetyStopType?) {
        root.show()
        channel.send(safetyStopType)
    }

    fun popupHide() {
        root.hide()
    }

    fun popupShow() {
        root.show()
    }

    /**
     * Sends null, which a receiver gets in place of RESUME or STOP.
     */
    suspend fun popupContinue() {
        channel.send(null)
    }

}
