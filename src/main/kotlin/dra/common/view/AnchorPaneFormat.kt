/*
 * Sets a cell's anchor pane to 40 pixels wide and adds a label that LabelFormat sets up.
 */
package dra.common.view

import javafx.scene.layout.AnchorPane
import tornadofx.label

internal class AnchorPaneFormat(val cellFormatCell: CellFormatCell) : (AnchorPane) -> Unit {
    override fun invoke(anchorPane: AnchorPane) {
        anchorPane.run {
            prefWidth = 40.0
            // LabelFormat reaches the cell through this instance's cellFormatCell.
            label(op = LabelFormat(this@AnchorPaneFormat))
        }
    }
}
