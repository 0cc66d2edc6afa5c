/*
 * Sets the given label to a fixed caption, replacing any previous text.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

internal object HomePositionLabel : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "HomePosition 테스트"
    }
}
