/*
 * Handles an action event by switching off digital outputs by position.
 */
package dra.smartcontroller.view.status

import java.util.ArrayList

import javafx.event.ActionEvent

internal class OldStatusViewDigitalOffAction(private val view: OldStatusView, private val digitalOffs: ArrayList<*>) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Only indices are used: three entries send 0, 1 and 2 to controllerDigitalOutputOff.
        for (digitalOff in digitalOffs.indices) {
            view.controller.controllerDigitalOutputOff(digitalOff)
        }
    }
}
