/*
 * Adapts a Kotlin lambda to JavaFX's EventHandler, so that handle passes each event it receives
 * straight to that lambda.
 */
package dra.smartcontroller.view.test

import javafx.event.Event
import javafx.event.EventHandler

private class TestingViewEventHandler(private val function: (Event) -> Unit) : EventHandler<Event> {
    override fun handle(event: Event) {
        function(event)
    }
}
