/*
 * Turns a jOOQ child-item record into its POJO by copying the record's fields with into.
 */
package dra.smartcontroller.view.task

import dra.engine.database.jooq.tables.pojos.WorkcellChildItem
import dra.engine.database.jooq.tables.records.WorkcellChildItemRecord
import org.jooq.RecordMapper

object ChildWorkcellItemMapper :
    RecordMapper<WorkcellChildItemRecord, WorkcellChildItem> {
    /**
     * A null record throws a NullPointerException at the !! operator.
     */
    override fun map(
        record: WorkcellChildItemRecord?
    ): WorkcellChildItem = record!!.into(WorkcellChildItem::class.java)
}
