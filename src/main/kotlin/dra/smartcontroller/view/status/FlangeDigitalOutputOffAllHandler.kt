/*
 * Suspending action handler that turns off one flange digital output per list element, ignoring
 * the elements' contents; indices wrap modulo 4, so six elements hit outputs 0, 1, 2, 3, 0, 1.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

private class FlangeDigitalOutputOffAllHandler(private val view: NewIOTestView, private val flangeDigitalOutputOff: ArrayList<*>) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        flangeDigitalOutputOff.indices.forEach { index ->
            view.controller.flangeDigitalOutputOff(index % 4)
        }
    }
}
