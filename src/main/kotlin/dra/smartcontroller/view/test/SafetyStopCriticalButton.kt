/*
 * Adds a SAFETY_STOP_CRITICAL test button; unlike the status buttons, its click calls
 * TestingView's testChangeForceSafetyStopCritical instead of setting a value itself.
 */
package dra.smartcontroller.view.test

import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.safetyStopCritical(parent: EventTarget): Button = parent.button {
    text = "SAFETY_STOP_CRITICAL"
    action {
        testChangeForceSafetyStopCritical()
    }
    applyStyle(this)
}
