/*
 * Builds a titled section inside a VBox. It adds a title label, then runs the caller's block on
 * the same box, then adds a blank label, so the block's nodes sit between the two labels.
 */
package dra.smartcontroller.view.test

import javafx.scene.layout.VBox

import tornadofx.label

private class TestingViewSection(private val title: String, private val block: (VBox) -> Unit) : (VBox) -> Unit{
    override fun invoke(box: VBox): Unit = with(box) {
        label {
            text = title
        }
        block(this)
        label {
            text = ""
        }
    }

}
