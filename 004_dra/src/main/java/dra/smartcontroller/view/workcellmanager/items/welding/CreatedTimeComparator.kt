package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime
import java.util.Comparator

class CreatedTimeComparator<T> : Comparator<T> {

    /**
     * Oldest first. An item with no created time counts as now, so it sorts last.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as WeavingConditionCellItem).createdTime ?: LocalDateTime.now(),
        (b as WeavingConditionCellItem).createdTime ?: LocalDateTime.now()
    )

}
