package dra.smartcontroller.view.workcellmanager.items.welding

import java.time.LocalDateTime
import java.util.Comparator

class UpdatedTimeComparator : Comparator<WeldingConditionCellItem> {
    // For descending order so that newest one is on top
    override fun compare(a: WeldingConditionCellItem, b: WeldingConditionCellItem): Int {
        // Falls back to created time, then the current time, which is read once per
        // comparison.
        val now = LocalDateTime.now()
        val bTime = b.updatedTime ?: b.createdTime ?: now
        val aTime = a.updatedTime ?: a.createdTime ?: now
        return bTime.compareTo(aTime)
    }
}
