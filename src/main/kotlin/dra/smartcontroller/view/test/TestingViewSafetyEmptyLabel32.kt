/*
 * Applied to a Label, this sets the label's text to an empty string.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewSafetyEmptyLabel32 : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = ""
    }
}
