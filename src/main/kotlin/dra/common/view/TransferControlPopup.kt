/*
 * Base for popups that share one FXML layout of labels, buttons and three button rows, and pass
 * results of type T back through a channel; subclasses supply forceClose as a suspending way to
 * shut the popup.
 */
package dra.common.view

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.HBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

abstract class TransferControlPopup<T>(
    channel: SendChannel<in T>
) : Fragment() {
    @Suppress("unchecked_cast")
    protected val channel = (channel as SendChannel<T>)

    override val root: Parent by fxml("/fxml/popup/TransferControlPopupView.fxml")
    protected val contentText: Label by fxid()
    protected val detailText: Label by fxid()
    protected val btnCancel: Button by fxid()
    protected val btnOk: Button by fxid()
    protected val btnWithdraw: Button by fxid()
    protected val btnForcedWithdraw: Button by fxid()
    protected val recoveryBox: HBox by fxid()
    protected val requestBox: HBox by fxid()
    protected val withdrawBox: HBox by fxid()

    /**
     * All three rows start hidden, so a subclass has to show one before its buttons can be used.
     */
    init {
        recoveryBox.isVisible = false
        requestBox.isVisible = false
        withdrawBox.isVisible = false
    }

    abstract suspend fun forceClose()
}
