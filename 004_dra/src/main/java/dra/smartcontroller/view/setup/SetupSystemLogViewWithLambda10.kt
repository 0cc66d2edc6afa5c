package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

import tornadofx.rowItem

internal class SetupSystemLogViewWithLambda10(private val view: SetupSystemLogView) : (TableColumn<LogModel?, LongProperty?>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel?, LongProperty?>) {
        // A fixed 120-pixel width with resizing off keeps this column's width constant.
        readonlyColumn.setPrefWidth(120.0)
        readonlyColumn.setResizable(false)
        view.cellFormat(readonlyColumn) { cell, _ ->
            cell.setText("CODE " + (cell.rowItem as LogModel).getRecord().logNo)
            with(view) { cell.levelStyle() }
        }
    }

}
