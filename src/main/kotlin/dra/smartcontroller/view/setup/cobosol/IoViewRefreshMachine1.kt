/*
 * A suspending action handler that refreshes the view with machine1Signal.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

private class IoViewRefreshMachine1(private val view: IoView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.refresh(view.machine1Signal)
    }
}
