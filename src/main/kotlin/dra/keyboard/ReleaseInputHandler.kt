package dra.keyboard

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler

/** Makes the parent input editable again and hides the keyboard without committing text. */
internal class ReleaseInputHandler<T : Event>(private val pad: CustomLogicKeyboard.CustomLogicPad) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // Without a parent input only this step is skipped; the keyboard still hides and formula
        // text is never copied.
        pad.keyboard.parentTextInput?.isEditable = true
        pad.keyboard.hideKeyboard { pad.keyboard.view().requestFocus() }
    }
}
