/*
 * Singleton (TextField) -> Unit function that clears a text field and left-aligns it on the
 * baseline.
 */
package dra.smartcontroller.view.test

import javafx.geometry.Pos
import javafx.scene.control.TextField

object TestingViewPoseLabel : (TextField)->Unit {
    override fun invoke(textField: TextField) {
        textField.text = ""
        textField.alignment = Pos.BASELINE_LEFT
    }

}
