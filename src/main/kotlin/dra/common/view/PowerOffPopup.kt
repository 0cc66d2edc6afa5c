/*
 * Power-off confirmation popup loaded from FXML; each answer goes to the supplied channel, true
 * for OK and false for Cancel.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm

import javafx.scene.Parent
import javafx.scene.control.Button

import kotlinx.coroutines.channels.SendChannel

import tornadofx.Fragment

class PowerOffPopup(
    internal val channel: SendChannel<Boolean>
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/PowerOffPopupView.fxml")
    private val btnCancel: Button by fxid()
    private val btnOk: Button by fxid()

    init {
        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }
        btnOk.touchArm()
        btnOk.actionFx {
            channel.send(true)
        }
    }

    /**
     * Closing from code answers exactly like Cancel, so receivers cannot tell them apart.
     */
    suspend fun forceClose() {
        channel.send(false)
    }
}
