/*
 * Switches off one flange digital output per list entry, calling the controller with indexes zero
 * upward.
 */
package dra.smartcontroller.view.status

import java.util.ArrayList

import javafx.event.ActionEvent

internal class FlangeDigitalOutputOffAll(
    private val view: OldIOTestView,
    private val flangeDigitalOutputOff: ArrayList<*>
) {

    suspend operator fun invoke(event: ActionEvent) {
        // Only the list's size is read, so an empty list makes no calls.
        for (i in 0 until flangeDigitalOutputOff.size) {
            view.controller.flangeDigitalOutputOff(i)
        }
    }
}
