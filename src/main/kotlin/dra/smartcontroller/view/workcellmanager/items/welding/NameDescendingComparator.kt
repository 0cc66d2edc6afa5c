/*
 * Swapping the arguments gives descending name order, so null names sort last.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal class NameDescendingComparator: Comparator<WeldingConditionCellItem> {
    override fun compare(a: WeldingConditionCellItem, b: WeldingConditionCellItem): Int =
        compareValues(b.item.name, a.item.name)
}
