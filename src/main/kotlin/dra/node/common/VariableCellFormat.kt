/*
 * Draws a VariableItem list cell as a row of three labels bound to the cell's index and item
 * properties. The last label wraps at a fixed width.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import javafx.geometry.Pos
import javafx.scene.control.ListCell
import tornadofx.bind
import tornadofx.cache
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

private class VariableCellFormat(val popup:GlobalVariablePopup) : (ListCell<VariableItem>, VariableItem) -> Unit {

    override fun invoke(cell: ListCell<VariableItem>, it: VariableItem) {
        val index = cell.indexProperty()
        val item = cell.itemProperty()
        // cache builds the row once per cell. The labels bind to properties rather than to the
        // current item, so a reused cell updates without being rebuilt.
        cell.graphic = cell.cache {
            hbox {
                styleClass.add("td")
                alignment = Pos.CENTER_LEFT
                label { bind(firstLabelFormat(index, item)) }
                label { bind(secondLabelFormat(index, item)) }
                label {
                    prefWidth = 378.0
                    isWrapText = true
                    bind(item.stringBinding { itemLabelText(it) })
                    padding = insets(3.0, 10.0, 3.0)
                }
            }
        }
    }
}
