/*
 * Replaces the text of the Label it is applied to with an empty string.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewEmptyLabel30 : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = ""
    }
}
