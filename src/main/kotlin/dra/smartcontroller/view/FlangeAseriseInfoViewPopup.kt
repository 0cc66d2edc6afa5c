/*
 * Loads a flange connector information popup from FXML whose close button sends true into the
 * supplied channel.
 */
package dra.smartcontroller.view

import dra.fx.actionFx
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class FlangeAseriseInfoViewPopup(channel: SendChannel<in Boolean>) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/FlangeConnectorConfigurationAseriesPopupView.fxml")
    private val fxBtnClose: Button by fxid()

    /**
     * The cast narrows the channel to the Boolean element type, so the close handler can send
     * true.
     */
    val channel = channel as SendChannel<Boolean>


    init {
        fxBtnClose.actionFx {
            this.channel.send(true)
        }
    }
}
