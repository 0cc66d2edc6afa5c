/*
 * Applied to a Label, this replaces its text with an empty string.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewEmptyLabel22 : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = ""
    }
}
