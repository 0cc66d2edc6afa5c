/*
 * Builds a numbered row fragment for a list cell and sets it as the cell's graphic, swapping it
 * into the shared fragment list. The cell is disabled while a duplicate is flagged, unless the
 * cell's own item is the duplicated one.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.scene.control.ListCell
import tornadofx.booleanBinding
import tornadofx.disableWhen

class WeavingConditionCellFormat(private val view: WeavingConditionView, private val page: Int): (ListCell<WeavingConditionCellItem>, WeavingConditionCellItem) -> Unit {
    override fun invoke(cell: ListCell<WeavingConditionCellItem>, cellItem: WeavingConditionCellItem) {
        with(cell) {
            // Row numbers continue across pages of five items
            val no = page.minus(1).times(5).plus(indexProperty().value.plus(1))
            val fragment = WeavingConditionRowFragment(false, no, itemProperty().value, view.dataModel)
            val previousGraphic = graphic
            // Drops the fragment this cell showed before, found by identity of its root, before
            // the new one is added.
            if (previousGraphic != null) view.dataModel.listRowFragment.removeIf { it.root === previousGraphic }
            graphic = fragment.root
            disableWhen(view.dataModel.isDuplicate.booleanBinding { view.dataModel.isDuplicate.value && cellItem.item != view.dataModel.duplicatedItem.value })
            // Each formatting call replaces this cell's fragment in the shared list.
            view.dataModel.listRowFragment.add(fragment)
        }
    }
}
