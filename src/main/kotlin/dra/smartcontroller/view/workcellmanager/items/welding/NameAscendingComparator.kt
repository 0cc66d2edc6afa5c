/*
 * Orders condition cells by item name ascending; compareValues places null names first.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal class NameAscendingComparator: Comparator<WeldingConditionCellItem> {
    override fun compare(a: WeldingConditionCellItem, b: WeldingConditionCellItem): Int =
        compareValues(a.item.name, b.item.name)
}
