/*
 * Maps a work-cell item record to its POJO, then replaces the item content with the value returned
 * by the work-cell manager's decrypt, reached through the controller's io engine.
 */
package dra.smartcontroller.view.task

import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.engine.database.jooq.tables.records.WorkCellItemRecord
import org.jooq.RecordMapper

class WorkCellItemMapper(private val controller: TaskImportExportController) :
    RecordMapper<WorkCellItemRecord, WorkCellItem> {
    override fun map(record: WorkCellItemRecord): WorkCellItem {
        // into copies the record's column values onto a new POJO, so the decrypted value set next
        // does not change the record.
        val o = record.into(WorkCellItem::class.java)
        // stored item content is encrypted; hand it out decrypted
        o.setWorkCellItem(
            controller.io.engine.workCellManager.decrypt(o.getWorkCellItem())
        )
        return o
    }
}
