/*
 * Sets the given label to a fixed caption, replacing any previous text.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

internal object UnitChangeLabel : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "단위변경"
    }
}
