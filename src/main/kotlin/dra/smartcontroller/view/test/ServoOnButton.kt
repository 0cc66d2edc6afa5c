/*
 * Adds a ServoOn test button whose click runs TestingView's testServoOn, registered through
 * actionFx rather than tornadofx's action.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.button

fun TestingView.servoOn(parent: EventTarget): Button = parent.button {
    text = "ServoOn"
    actionFx {
        testServoOn()
    }
    applyStyle(this)
}
