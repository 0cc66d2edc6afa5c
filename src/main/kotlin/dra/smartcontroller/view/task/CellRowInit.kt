/*
 * Fills a list cell's row box with three labels: an index label, an item label set up by
 * ItemLabelSetup and a wrapping value label. The index and value labels are bound, so their text
 * is recomputed whenever the cell's index or item property changes, and a reused cell shows its
 * new row.
 */
package dra.smartcontroller.view.task

import dra.engine.repository.VariableItem

import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.geometry.Pos
import javafx.scene.layout.HBox

import tornadofx.bind
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

internal class CellRowInit(
    internal val formatter: ListCellFormatter,
    private val indexProperty: ReadOnlyIntegerProperty,
    internal val itemProperty: ObjectProperty<VariableItem>
) : (HBox) -> Unit {

    override fun invoke(hbox: HBox) {
        hbox.styleClass.add("td")
        hbox.alignment = Pos.CENTER_LEFT
        //номер
        hbox.label {
            prefWidth = 43.0
            bind(indexProperty.stringBinding { IndexTextFunction(indexProperty) })
            padding = insets(left = 7.0)
        }
        hbox.label(op = ItemLabelSetup(this))
        //значение
        hbox.label {
            prefWidth = 255.0
            isWrapText = true
            // An empty cell holds no item, so the value label gets null text.
            bind(itemProperty.stringBinding { VariableValueMapper(itemProperty) })
            padding = insets(top = 3.0, bottom = 3.0)
        }
    }
}
