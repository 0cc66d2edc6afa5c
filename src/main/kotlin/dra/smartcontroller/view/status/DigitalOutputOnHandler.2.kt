/*
 * Switches on the controller's digital output at the index given at construction, each time it is
 * invoked with an action event.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

/**
 *
 * DigitalOutputOnHandler
 *
 * @package dra.smartcontroller.view.status
 *
 * @class dra.smartcontroller.view.status.DigitalOutputOnHandler
 *
 */
internal class DigitalOutputOnHandler(
    private val statusView: OldStatusView,
    private val index: Int
) {
    /**
     * Suspends, so it must be called from a coroutine; the event is not read.
     */
    suspend operator fun invoke(event: ActionEvent) {
        statusView.controller.controllerDigitalOutputOn( index )
    }
}
