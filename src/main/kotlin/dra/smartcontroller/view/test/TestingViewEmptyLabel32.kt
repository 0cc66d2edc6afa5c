/*
 * Given a Label, this sets its text property to an empty string.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewEmptyLabel32 : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = ""
    }
}
