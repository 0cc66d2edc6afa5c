/*
 * Sets up a test button that shows mouse state in a text field. It styles the button, writes
 * "pressed" or "released" on those mouse events, and writes the current time when the pointer
 * leaves while the button is still held.
 */
package dra.smartcontroller.view.test

import java.time.LocalDateTime

import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.control.TextField

internal class TestingViewFocusButton(private val outer: TestingView.TestingViewButtonHost, private val buttonTest: TextField) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "focus test"
        outer.outer.outer.outer.outer.applyStyle(button)

        button.onMousePressed = EventHandler {
            buttonTest.text = "pressed"
        }

        button.onMouseReleased = EventHandler {
            buttonTest.text = "released"
        }

        // A release after leaving the button would overwrite the timestamp with "released", so the
        // time stays visible only while the button is held.
        button.onMouseExited = EventHandler {
            if(button.isPressed)
                buttonTest.text = LocalDateTime.now().toString()
        }
    }
}
