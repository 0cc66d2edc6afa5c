/*
 * Shows a confirm popup whose buttons answer through the channel: OK sends true, while Cancel,
 * Close and forceClose all send false.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class RestoreFullPopup(private val channel: SendChannel<Boolean>) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/RestoreFullPopupView.fxml")

    private val btnCancel: Button by fxid()
    private val btnOk: Button by fxid()
    private val btnClose: Button by fxid()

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

        // Close sends the same false as Cancel but, unlike Cancel and OK, is not passed to
        // touchArm.
        btnClose.actionFx {
            channel.send(false)
        }
    }
}
