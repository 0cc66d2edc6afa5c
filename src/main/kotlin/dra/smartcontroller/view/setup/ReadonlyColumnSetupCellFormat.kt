/*
 * Cell formatter that writes the long property's current value as the cell's decimal text, so 42
 * shows as "42".
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

internal class ReadonlyColumnSetupCellFormat(private val setup: ReadonlyColumnSetup) :
        (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {
    override fun invoke(cell: TableCell<LogModel, LongProperty>, item: LongProperty) {
        cell.text = item.value.toString()
    }
}
