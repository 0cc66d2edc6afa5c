/*
 * Replaces the text of the given Label with an empty string.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewSafetyEmptyLabel34 : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = ""
    }
}
