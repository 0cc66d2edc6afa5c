/*
 * Suspending action handler that ignores the event and calls controllerDigitalOutputOn with its
 * stored index.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

class NewStatusViewWithLambda(private val view: NewStatusView, private val index: Int) {
    suspend operator fun invoke(event: ActionEvent) {
        view.controller.controllerDigitalOutputOn(index)
    }
}
