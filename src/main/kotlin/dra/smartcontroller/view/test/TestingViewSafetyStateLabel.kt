/*
 * Writes a fixed caption that names SafetyStateMode into the given Label's text.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewSafetyStateLabel : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = "SafetyStateMode ="
    }
}
