/*
 * A suspending action handler that refreshes the view with machine2Signal.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

private class IoViewRefreshMachine2(private val view: IoView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.refresh(view.machine2Signal)
    }
}
