/*
 * Inverts the popup view's isShowing property by setting it to the negation of its current value.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

class ShowingToggleAction(private val view: CobosolPopupView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.isShowing.set(!view.isShowing.value)
    }
}
