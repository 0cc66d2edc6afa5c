/*
 * Singleton (Label) -> Unit function that clears the given label's text.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

object TestingViewLabel_2_36 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = ""
    }

}
