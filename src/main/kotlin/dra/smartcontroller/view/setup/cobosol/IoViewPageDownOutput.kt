/*
 * A suspending action handler that asks the view to page its output signals down.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

private class IoViewPageDownOutput(private val view: IoView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.pageDown(IoView.SignalType.OUTPUT)
    }
}
