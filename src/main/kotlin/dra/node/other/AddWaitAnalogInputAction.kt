/*
 * Handles the add-analog-input command: while fewer than nine entries exist it builds a row seeded
 * with the first analog signal, registers it in the model and pane, and enables confirmation;
 * otherwise it shows a warning.
 */
package dra.node.other

import dra.common.template
import dra.fx.fx

import java.util.UUID

import javafx.scene.Node

import tornadofx.get
import tornadofx.plusAssign

internal class AddWaitAnalogInputAction(
        private val view: WaitNodeView,
        private val removeWaitAnalogInput: (UUID, Node) -> Unit): () -> Unit {
    override fun invoke() {
        if (view.model.waitAnalogInputs.size < 9) {
            // first() throws when analogsignals is empty, so at least one analog signal must
            // exist.
            val model = WaitAnalogInputViewModel(WaitAnalogInput(signal = view.model.analogsignals.first()))
            view.model.waitAnalogInputs.add(model)
            view.fxWaitAnalogInputPane += WaitAnalogInputView(model, removeWaitAnalogInput, view.definition)
            view.canConfirm.value = true
        } else {
            fx {
                view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_156", view.messages["W_TP_00943_01"], "10"))
            }
        }
    }}
