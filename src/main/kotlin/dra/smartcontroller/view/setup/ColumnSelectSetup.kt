/*
 * Sets up the log table's selection column with a header checkbox that selects or clears all rows.
 * Each call appends colSelect to the table's columns again.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent
import javafx.event.EventHandler
import javafx.scene.control.TableCell
import javafx.scene.control.TableColumn
import javafx.scene.control.cell.PropertyValueFactory
import javafx.util.Callback

class ColumnSelectSetup(private val view: SetupSystemLogView) : () -> Unit {

    override fun invoke() {
        view.colSelect.graphic = view.cCheck
        view.colSelect.cellFactory = object : Callback<TableColumn<LogModel, Boolean>,
            TableCell<LogModel, Boolean>> {
            // Every cell in this column is a LogModelCell built with the view's table.
            override fun call(column: TableColumn<LogModel, Boolean>): LogModelCell = LogModelCell(view.table)
        }
        // PropertyValueFactory looks up a property named selected on each LogModel to supply the
        // cell value.
        view.colSelect.cellValueFactory = PropertyValueFactory("selected")
        view.colSelect.isSortable = false


        view.cCheck.styleClass.add("checkboxA")
        // Sets every current row's selected flag to the header box state, then refreshes so the
        // cells redraw with the new values.
        view.cCheck.onAction =
                EventHandler<ActionEvent> {
                    view.table.items.forEach {
                        it.selected = view.cCheck.isSelected
                    }
                    view.table.refresh()
                }

        view.table.columns.add(view.colSelect)
        // JavaFX ignores cell editing unless the table itself is editable.
        view.table.isEditable = true
    }

}
