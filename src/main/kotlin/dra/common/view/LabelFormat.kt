/*
 * Sets up a cell's label: picks a back icon, a folder icon or no icon from the cell's row and
 * item, stretches the label across its anchor pane, and adds a text style.
 */
package dra.common.view

import javafx.scene.control.Label
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane

internal class LabelFormat(val anchorPaneFormat: AnchorPaneFormat) : (Label) -> Unit {
    override fun invoke(label: Label) {
        val cellFormatCell = anchorPaneFormat.cellFormatCell

        label.graphic =
                ImageView().run {
                    when {
                        // This case is checked before the directory case, so row 0 in status 3
                        // shows the back icon even when its item is a directory.
                        cellFormatCell.cell.index == 0 && cellFormatCell.cellFormat.popup.status == 3 -> {
                            image = cellFormatCell.iconBack
                            this
                        }
                        cellFormatCell.cell.item.isDirectory -> {
                            image = cellFormatCell.iconFolder
                            this
                        }
                        else -> null
                    }
                }

        AnchorPane.setTopAnchor(label, 0.0)
        AnchorPane.setBottomAnchor(label, 0.0)
        AnchorPane.setLeftAnchor(label, 0.0)
        AnchorPane.setRightAnchor(label, 0.0)
        label.styleClass.add("txt16-5")
    }
}
