/*
 * Shows a power-off confirmation popup loaded from FXML and reports the choice to the caller
 * through the channel: true for OK, and false for Cancel, for forceClose, or when the six-second
 * timer started in init runs out.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import tornadofx.Fragment

class PowerOffPopupProcessButton(
    private val channel: SendChannel<Boolean>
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

        // Closes the popup as cancelled after six seconds
        fx {
            delay(6000)
            forceClose()
        }
    }

    /**
     * Sends the same false result as Cancel, and send suspends until the channel can accept the
     * value.
     */
    suspend fun forceClose() {
        channel.send(false)
    }
}
