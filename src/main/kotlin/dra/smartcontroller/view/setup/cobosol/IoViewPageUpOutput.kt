/*
 * A suspending action handler that asks the view to page its output signals up.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

private class IoViewPageUpOutput(private val view: IoView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.pageUp(IoView.SignalType.OUTPUT)
    }
}
