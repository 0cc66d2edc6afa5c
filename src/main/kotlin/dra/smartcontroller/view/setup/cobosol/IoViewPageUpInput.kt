/*
 * A suspending action handler that asks the view to page its input signals up.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

private class IoViewPageUpInput(private val view: IoView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.pageUp(IoView.SignalType.INPUT)
    }
}
