/*
 * Suspending action handler that turns off a single flange digital output; the index wraps modulo
 * 4, so index 5 targets output 1.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

private class FlangeDigitalOutputOffHandler(private val view: NewIOTestView, private val index: Int) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.flangeDigitalOutputOff(index % 4)
    }
}
