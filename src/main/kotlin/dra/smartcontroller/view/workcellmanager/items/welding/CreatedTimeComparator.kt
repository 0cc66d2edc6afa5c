package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime
import java.util.Comparator

class CreatedTimeComparator<T> : Comparator<T> {

    /**
     * Oldest first. An item with no created time sorts last.
     */
    override fun compare(a: T, b: T): Int = Comparator.nullsLast(Comparator.naturalOrder<LocalDateTime>()).compare(
        (a as WeavingConditionCellItem).createdTime,
        (b as WeavingConditionCellItem).createdTime
    )

}
