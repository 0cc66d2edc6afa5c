/*
 * Same flow for digital wait inputs: while fewer than nine exist it appends a row seeded with the
 * first signal to the model and pane, hands it the remove callback and enables confirmation.
 */
package dra.node.other

import dra.common.template
import dra.fx.fx

import java.util.UUID

import javafx.scene.Node

import tornadofx.get
import tornadofx.plusAssign

internal class AddWaitInputAction(
        private val view: WaitNodeView,
        private val removeWaitInput: (UUID, Node) -> Unit
): () -> Unit {
    override fun invoke() {
        if (view.model.waitInputs.size < 9) {
            // first() throws on an empty signals list.
            val model = WaitInputViewModel(WaitInput(signal = view.model.signals.first()))
            view.model.waitInputs.add(model)
            view.fxWaitInputPane += WaitInputView(model, removeWaitInput, view.definition)
            view.canConfirm.value = true
        } else {
            fx {
                view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_156", view.messages["W_TP_00943_01"], "10"))
            }
        }
    }
}
