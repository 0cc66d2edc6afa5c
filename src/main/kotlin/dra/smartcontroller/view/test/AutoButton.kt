/*
 * Adds an AUTO test button to the given parent; clicking it sets robotInfo's safety mode to
 * SafetyModeType.AUTO, then returns the styled button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.auto(parent: EventTarget): Button = parent.button {
    text = "AUTO"
    action {
        robotInfo.safetyMode.value = SafetyModeType.AUTO
    }
    applyStyle(this)
}
