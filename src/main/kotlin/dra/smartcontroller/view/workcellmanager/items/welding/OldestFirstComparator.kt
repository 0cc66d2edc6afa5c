/*
 * Orders cells by creation time, oldest first; a missing time counts as now, so those cells follow
 * past-dated ones.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime

internal class OldestFirstComparator : Comparator<WeldingConditionCellItem> {

    override fun compare(a: WeldingConditionCellItem, b: WeldingConditionCellItem): Int =
        LocalDateTime.now().let { now ->
            compareValues(
                a.createdTime ?: now,
                b.createdTime ?: now
            )
        }

}
