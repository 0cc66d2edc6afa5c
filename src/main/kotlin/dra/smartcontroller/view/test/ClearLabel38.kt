/*
 * Function object that empties the text of any Label it receives.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

object ClearLabel38 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = ""
    }
}
