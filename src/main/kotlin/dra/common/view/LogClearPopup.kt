/*
 * Asks the user to confirm clearing the log and answers on the caller's channel: true from ok,
 * false from cancel or a forced close.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel

class LogClearPopup(val channel: SendChannel<Boolean>) : BaseFragment(), OkPopup {
    override val root: Parent by fxml("/fxml/popup/LogClearPopupView.fxml")

    private val cancel : Button by fxid()
    private val ok     : Button by fxid()

    /**
     * Sends false so a caller waiting on the channel still gets a reply when the popup is closed
     * from outside.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        with(cancel) {
            touchArm()
            actionFx {
                channel.send(false)
            }
        }

        with(ok) {
            touchArm()
            actionFx {
                channel.send(true)
            }
        }
    }
}
