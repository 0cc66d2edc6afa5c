/*
 * Shows a centred checkbox in a log table cell and copies each toggle into the selected flag of
 * that row's model. Empty cells show no graphic and disable their parent node.
 */
package dra.smartcontroller.view.setup

import javafx.geometry.Pos
import javafx.scene.control.CheckBox
import javafx.scene.control.TableCell
import javafx.scene.control.TableView

class LogModelCell(table: TableView<LogModel>) : TableCell<LogModel, Boolean>() {
    private val ctlCheck = CheckBox()

    init {
        ctlCheck.selectedProperty().addListener { _, _, t1 ->
            if (tableRow != null) {
                // The model is looked up by row index in the table's items, not through the cell's
                // own item.
                val item = table.items[tableRow.index]
                if (t1) {
                    item.selected = true
                } else {
                    item.selected = false
                }
            }
        }
    }

    override fun updateItem(item: Boolean?, empty: Boolean) {
        super.updateItem(item, empty)
        if (!empty && item != null) {
            ctlCheck.alignment = Pos.CENTER
            // Setting this fires the listener when the value changes, so the row model's flag
            // follows the item.
            ctlCheck.isSelected = item
            alignment = Pos.CENTER
            ctlCheck.styleClass.add("checkboxA")
            graphic = ctlCheck
            parent?.disableProperty()?.value = false
        } else {
            graphic = null
            parent?.disableProperty()?.value = true
        }
    }
}
