/*
 * Orders weaving condition cell items with the newest created time first.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime
import java.util.Comparator

class CreatedTimeDescComparator<T> : Comparator<T> {
    /**
     * Comparing b before a gives the descending order, and a missing created time counts as now,
     * read once per comparison, so such items usually sort first.
     */
    override fun compare(a: T, b: T): Int = LocalDateTime.now().let { now ->
        compareValues(
            (b as WeavingConditionCellItem).createdTime ?: now,
            (a as WeavingConditionCellItem).createdTime ?: now
        )
    }
}
