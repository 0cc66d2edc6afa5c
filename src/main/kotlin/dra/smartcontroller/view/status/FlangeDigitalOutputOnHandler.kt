/*
 * Suspending action handler that turns on a single flange digital output; the index wraps modulo
 * 4, so index 6 targets output 2.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

private class FlangeDigitalOutputOnHandler(private val view: NewIOTestView, private val index: Int) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.flangeDigitalOutputOn(index % 4)
    }
}
