/*
 * Formats a log table column by fixing its width and rendering each cell as "CODE " followed by
 * the row record's log number, then applying the view's levelStyle.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

import tornadofx.cellFormat
import tornadofx.rowItem

internal class SetupSystemLogViewWithLambda10(private val view: SetupSystemLogView) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        // A fixed 120-pixel width with resizing off keeps this column's width constant.
        readonlyColumn.setPrefWidth(120.0)
        readonlyColumn.setResizable(false)
        readonlyColumn.cellFormat { _ ->
            text = "CODE " + rowItem.record.logNo
            // Runs with the view as receiver on every cell update, after the text is set.
            with(view) { levelStyle() }
        }
    }

}
