/*
 * Shows a terms-and-conditions popup loaded from FXML and reports the user's choice over the given
 * channel: true from OK, false from Cancel.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.enableWhen

class TermsAndConditionPopup(
    channel: SendChannel<in Boolean>
) : Fragment() {
    @Suppress("unchecked_cast")
    val channel = (channel as SendChannel<Boolean>)

    override val root: Parent by fxml("/fxml/popup/TermsAndConditionPopupView.fxml")
    private val fxConfirmCheck: CheckBox by fxid()
    private val btnOk: Button by fxid()
    private val btnCancel: Button by fxid()

    init {
        // OK stays disabled until the confirm box is ticked, so true can only be sent after the
        // user checks it.
        btnOk.enableWhen(fxConfirmCheck.selectedProperty())
        btnOk.touchArm()
        btnOk.actionFx { channel.send(true) }

        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(false) }
    }
}
