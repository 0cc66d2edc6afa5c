/*
 * A suspending ActionEvent handler that ignores the event and returns at once.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

internal class ActionEventHandlerB : suspend (ActionEvent) -> Unit {
	override suspend fun invoke(event: ActionEvent) {
		//Does nothing
	}
}
