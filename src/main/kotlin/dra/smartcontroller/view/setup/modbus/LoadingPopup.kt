/*
 * Shows the dimmed overlay view and sends true on the given channel once the supplied flag is, or
 * later becomes, true.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.fxml2
import dra.fx.launchDefault
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import kotlinx.coroutines.channels.SendChannel
import tornadofx.onChange

class LoadingPopup(
    channel: SendChannel<Boolean>,
    initResult: SimpleBooleanProperty
) : BaseFragment() {
    val channel: SendChannel<Boolean> = channel

    override val root: Parent by fxml2("/fxml/common/dimmView.fxml")

    private suspend fun forceClose() {
        channel.send(true)
    }

    init {
        // The current value is checked before listening because onChange reacts only to later
        // changes.
        if (initResult.value) launchDefault { forceClose() }
        initResult.onChange {
            if (it) launchDefault { forceClose() }
        }
    }
}
