/*
 * Fills a ListCell of variable items with a row of three labels: a one-based row number, the
 * item's name and its value as text. The row is built once and cached. Its labels bind to the
 * cell's index and item properties, so when the cell is reused for another item, the text updates
 * without rebuilding the graphic.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.repository.VariableItem
import javafx.geometry.Pos
import javafx.scene.control.ListCell
import tornadofx.bind
import tornadofx.cache
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

internal class ListCellFormatter(private val view : SystemVariablesView) : (ListCell<VariableItem>, VariableItem) -> Unit
{
    override fun invoke(
        cell: ListCell<VariableItem>,
        it: VariableItem
    ) {
        val indexProperty = cell.indexProperty()
        val itemProperty = cell.itemProperty()

        cell.run {
            // The row graphic is built once per cell and reused
            graphic = cache {
                hbox {

                    styleClass += "td"
                    alignment = Pos.CENTER_LEFT

                    label {
                        // The index is zero-based, so index 0 shows "1". A null index counts as 0
                        // and shows "1". An empty cell's index of -1 shows "0".
                        bind(indexProperty.stringBinding { ((it?.toInt() ?: 0) + 1).toString() })
                    }
                    label {
                        bind(itemProperty.stringBinding { it?.name })
                    }
                    label {
                        prefWidth = 179.0
                        isWrapText = true
                        // A null item or value gives null text, so the label shows nothing.
                        bind(itemProperty.stringBinding { it?.value?.toString() })
                        padding = insets(3.0, 10.0, 3.0)
                    }
                }
            }
        }
    }
}
