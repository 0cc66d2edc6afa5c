/*
 * Function object that sets a given label's text to one fixed caption.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

object SafetyModeLabel23 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "Safety Mode"
    }
}
