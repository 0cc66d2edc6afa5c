/*
 * Adds a MANUAL test button to the given parent; clicking it sets robotInfo's safety mode to
 * SafetyModeType.MANUAL, the counterpart of the AUTO button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.manual(parent: EventTarget): Button = parent.button {
    text = "MANUAL"
    action {
        robotInfo.safetyMode.value = SafetyModeType.MANUAL
    }
    applyStyle(this)
}
