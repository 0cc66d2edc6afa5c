/*
 * Loads the popup layout from FXML; pressing its close button sends true through the given channel
 * to whichever coroutine receives from it.
 */
package dra.smartcontroller.view

import dra.fx.actionFx
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class FlangeInfoViewPopup(channel: SendChannel<Boolean>) : Fragment() {
    val channel = channel
    override val root: Parent by fxml("/fxml/popup/FlangeConnectorConfigurationM_HseriesPopupView.fxml", false)

    private val fxBtnClose:Button by fxid()

    init {
        fxBtnClose.actionFx {
            // send suspends, so actionFx must run this block in a coroutine.
            channel.send(true)
        }
    }
}
