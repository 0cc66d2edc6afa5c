package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime
import java.util.Comparator

class UpdatedTimeDescComparator<T> : Comparator<T> {
    /**
     * Newest first, because b is compared before a. A missing updated time falls back to created
     * time, then to now, read once per comparison.
     */
    override fun compare(a: T, b: T): Int = LocalDateTime.now().let { now ->
        compareValues(
            (b as WeavingConditionCellItem).updatedTime ?: b.createdTime ?: now,
            (a as WeavingConditionCellItem).updatedTime ?: a.createdTime ?: now
        )
    }
}
