/*
 * Switches on the flange digital output at the index fixed at construction; the event itself is
 * ignored.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

class FlangeDigitalOutputOnHandler(private val view: OldIOTestView, private val index: Int) {
    suspend operator fun invoke(event: ActionEvent) {
        view.controller.flangeDigitalOutputOn(index)
    }
}
