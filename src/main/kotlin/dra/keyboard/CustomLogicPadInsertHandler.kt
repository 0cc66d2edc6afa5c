/*
 * On a mouse event, inserts the view's selected row into the keyboard's formula text at the
 * keyboard's carotPosition.
 */
package dra.keyboard

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ListView
import javafx.scene.input.MouseEvent

private class CustomLogicPadInsertHandler<T : Event>(
    private val view: ListView<*>,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        // Index -1 means no row is selected, so the handler stops without changing the text.
        if (-1 == view.selectionModel.selectedIndex) {
            return
        }
        // The cast throws if the selected item is not a String.
        val printValue = view.items[view.selectionModel.selectedIndex] as String
        pad.keyboard.txtFormula.insertText(pad.keyboard.carotPosition, printValue)
    }

}
