/*
 * Switches off the single flange digital output at the stored index when an action fires.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

internal class FlangeDigitalOutputOffHandler(
    private val view: OldIOTestView,
    private val index: Int
) {

    suspend operator fun invoke(event: ActionEvent) {
        view.controller.flangeDigitalOutputOff(index)
    }
}
