/*
 * On a mouse event, inserts the selected list row into the formula text at the keyboard's
 * carotPosition.
 */
package dra.keyboard

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ListView
import javafx.scene.input.MouseEvent

private class CustomLogicPadSplitInsertHandler<T : Event>(
    private val view: ListView<*>,
    private val pad: CustomLogicKeyboard.CustomLogicPad
) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        // With no row selected the index is -1 and nothing is inserted.
        if (-1 == view.selectionModel.selectedIndex) {
            return
        }
        // Only the part before the first '#' is inserted
        val printValue = (view.items[view.selectionModel.selectedIndex] as String).split("#").first()
        pad.keyboard.txtFormula.insertText(pad.keyboard.carotPosition, printValue)
    }

}
