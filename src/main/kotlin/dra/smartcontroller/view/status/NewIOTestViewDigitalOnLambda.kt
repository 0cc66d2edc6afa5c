/*
 * Switches on the controller digital output at the index fixed at construction; the event is
 * unused.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

@Suppress("UNUSED_PARAMETER")
internal class NewIOTestViewDigitalOnLambda (private val view: NewIOTestView, private val index: Int) {
	suspend fun invoke(event: ActionEvent) {
		view.controller.controllerDigitalOutputOn(index)
	}
}
