/*
 * Empties the given text field's text; a reusable (TextField) -> Unit function object.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.TextField

internal object ClearButtonTestField : (TextField) -> Unit {
    override fun invoke(textField: TextField) {
        textField.text = ""
    }
}
