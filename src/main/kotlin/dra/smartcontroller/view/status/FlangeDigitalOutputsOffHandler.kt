/*
 * Switches off flange digital outputs at indices 0 up to the list's size minus one, in ascending
 * order, on each action event.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

/**
 *
 * FlangeDigitalOutputsOffHandler
 *
 * @package dra.smartcontroller.view.status
 *
 * @class dra.smartcontroller.view.status.FlangeDigitalOutputsOffHandler
 *
 */
internal class FlangeDigitalOutputsOffHandler(
    private val statusView: OldStatusView,
    private val flangeDigitalOffs: ArrayList<*>
) {
    suspend operator fun invoke(event: ActionEvent) {
        // Only the list's size is used, so an empty list sends no calls.
        repeat( flangeDigitalOffs.size ) { index ->
            statusView.controller.flangeDigitalOutputOff( index )
        }
    }
}
