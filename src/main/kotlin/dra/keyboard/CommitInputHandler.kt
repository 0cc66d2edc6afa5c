package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler

/** Commits formula text back to the parent input and hides the keyboard. */
internal class CommitInputHandler<T : Event>(private val pad: CustomLogicKeyboard.CustomLogicPad) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // Parent text is replaced, not appended; with no parent the formula is discarded, yet the
        // keyboard still hides.
        pad.keyboard.parentTextInput?.let { parent ->
            parent.isEditable = true
            parent.text = pad.keyboard.txtFormula.text
        }
        pad.keyboard.hideKeyboard { pad.keyboard.view().requestFocus() }
    }
}
