/*
 * Blanks the given label's text; a reusable (Label) -> Unit function object.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

internal object ClearLabel6_23 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = ""
    }
}
