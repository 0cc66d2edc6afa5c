/*
 * Writes child work-cell items to the table one at a time: an item whose id matches no entry in
 * childAll is inserted, and any other item updates the row with that id. The class is a function
 * of DSLContext, so the writes run on whatever context the caller passes in; nothing here commits
 * or rolls back.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.ChildWorkCellItem
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.pojos.WorkcellChildItem
import org.jooq.DSLContext
import org.jooq.impl.DSL

class ChildItemSyncAction(private val childWorkCellItems: List<WorkcellChildItem>, private val childAll: List<ChildWorkCellItem>) : (DSLContext) -> Unit {
    override fun invoke(ctx: DSLContext) {
        childWorkCellItems.forEach { cldItem ->
            val childItem = childAll.firstOrNull { it.id == cldItem.id }

            if (childItem == null) {
                ctx.insertInto(Tables.WORKCELL_CHILD_ITEM)
                    .set(Tables.WORKCELL_CHILD_ITEM.PARENT_ID, cldItem.parentId)
                    .set(Tables.WORKCELL_CHILD_ITEM.ID, cldItem.id)
                    .set(Tables.WORKCELL_CHILD_ITEM.NAME, cldItem.name)
                    .set(Tables.WORKCELL_CHILD_ITEM.KEYWORD, cldItem.keyword)
                    .set(Tables.WORKCELL_CHILD_ITEM.FILE, cldItem.file)
                    .execute()
            } else {
                // Only NAME, KEYWORD and FILE are rewritten; PARENT_ID stays as stored and
                // UPDATED_AT takes the database's current local time.
                ctx.update(Tables.WORKCELL_CHILD_ITEM)
                    .set(Tables.WORKCELL_CHILD_ITEM.NAME, cldItem.name)
                    .set(Tables.WORKCELL_CHILD_ITEM.KEYWORD, cldItem.keyword)
                    .set(Tables.WORKCELL_CHILD_ITEM.FILE, cldItem.file)
                    .set(Tables.WORKCELL_CHILD_ITEM.UPDATED_AT, DSL.currentLocalDateTime())
                    .where(Tables.WORKCELL_CHILD_ITEM.ID.eq(cldItem.id))
                    .execute()
            }
        }
    }
}
