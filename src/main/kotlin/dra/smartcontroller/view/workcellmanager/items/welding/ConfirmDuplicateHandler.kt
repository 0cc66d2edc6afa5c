/*
 * Forwards the confirm action to the view's duplicate confirmation; the event itself is ignored.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

class ConfirmDuplicateHandler(private val view: WeldingConditionView) {
    suspend fun onAction(event: ActionEvent) {
        view.confirmDuplicateItem()
    }
}
