package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime

/**
 * Items with no creation time count as newer than any other, so they sort first.
 */
internal class NewestFirstComparator : Comparator<WeldingConditionCellItem> {

    override fun compare(a: WeldingConditionCellItem, b: WeldingConditionCellItem): Int =
        compareValues(
            b.createdTime ?: LocalDateTime.MAX,
            a.createdTime ?: LocalDateTime.MAX
        )

}
