/*
 * Accepts a JavaFX action event and ignores it, so firing it changes no state.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent
import javafx.event.EventHandler

internal class CollaborativeWorkspaceEditViewAction55 : EventHandler<ActionEvent> {
	override fun handle(e: ActionEvent) {
        // no action
    }
}
