/*
 * Shows a restore power-off popup loaded from FXML and reports its result to the caller through
 * the channel: true when OK is pressed, false when forceClose is called.
 */
package dra.common.view

import dra.fx.actionFx
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class PowerOffPopupForRestore(
    private val channel: SendChannel<Boolean>
) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/PowerOffRestorePopupView.fxml")

    private val btnOk: Button by fxid()

    init {
        btnOk.actionFx {
            channel.send(true)
        }
    }

    suspend fun forceClose() {
        channel.send(false)
    }
}
