package dra.engine

import dra.common.findKotlinObject
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellManager
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMap
import dra.dsl.workcell.WorkcellType
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.WORKCELL_CHILD_ITEM
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM
import dra.engine.database.jooq.tables.pojos.WorkCellItem as WorkCellItemRow
import dra.logger.Tag
import dra.logger.getLogger
import java.time.LocalDateTime
import org.jooq.Condition
import java.util.UUID

/**
 * The installed work cell items (table work_cell_item, one JSON text per item, typed by
 * TypedJsonConverter) and their child items (table workcell_child_item, filed under a parent item
 * and a path keyword). Removing sets deleted_at; removed rows are no longer read.
 */
class EngineWorkcellManager : WorkcellManager {
    /** The workcell types: the static ones of dra.dsl.workcell.static_ and the generated ones of dra.dsl.workcell.items.generated. */
    private val types: List<WorkcellType<*>> by lazy { findKotlinObject<WorkcellType<*>>("dra.dsl.workcell") }

    /** The type of each item of [all]; an item of a class no type names is left out. */
    override val map: WorkcellMap
        get() = all().mapNotNull { item -> types.firstOrNull { it.itemClass == item::class }?.let { item to it } }.toMap()

    /** Every item not removed, oldest first; an item whose class is not installed in this program is left out. */
    override fun all(): List<WorkcellItem> = currentWCI().mapNotNull { row -> itemOrNull(row.id, row.className, row.workCellItem) }

    private fun itemOrNull(id: UUID, className: String?, json: String): WorkcellItem? = try {
        TypedJsonConverter.fromJson(json) as WorkcellItem
    } catch (e: ClassNotFoundException) {
        getLogger().warn(Tag.DATABASE.Status, "work cell item $id ($className) is not installed: ${e.message}")
        null
    }

    /** Marks each item not removed that meets [condition] installed or not, by whether its class is in this program. */
    fun refreshNotInstalledWorkcell(condition: Condition) {
        ctx.selectFrom(WORK_CELL_ITEM).where(WORK_CELL_ITEM.DELETED_AT.isNull.and(condition)).fetch().forEach { row ->
            ctx.update(WORK_CELL_ITEM)
                .set(WORK_CELL_ITEM.INSTALLED, itemOrNull(row.id, row.className, row.workCellItem) != null)
                .where(WORK_CELL_ITEM.ID.eq(row.id))
                .execute()
        }
    }

    /** The rows of the items not removed, oldest first. */
    fun currentWCI(): List<WorkCellItemRow> = ctx.selectFrom(WORK_CELL_ITEM)
        .where(WORK_CELL_ITEM.DELETED_AT.isNull)
        .orderBy(WORK_CELL_ITEM.CREATED_AT, WORK_CELL_ITEM.ID)
        .fetchInto(WorkCellItemRow::class.java)

    fun currentWCI(id: UUID): WorkCellItemRow? = ctx.selectFrom(WORK_CELL_ITEM)
        .where(WORK_CELL_ITEM.ID.eq(id).and(WORK_CELL_ITEM.DELETED_AT.isNull))
        .fetchOneInto(WorkCellItemRow::class.java)

    fun one(id: UUID): WorkcellItem? = ctx.selectFrom(WORK_CELL_ITEM)
        .where(WORK_CELL_ITEM.ID.eq(id).and(WORK_CELL_ITEM.DELETED_AT.isNull))
        .fetchOne { TypedJsonConverter.fromJson(it.workCellItem) as WorkcellItem }

    fun add(item: WorkcellItem): Boolean = ctx.insertInto(WORK_CELL_ITEM)
        .set(WORK_CELL_ITEM.ID, item.id)
        .set(WORK_CELL_ITEM.CLASS_NAME, item::class.simpleName)
        .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, TypedJsonConverter.gson.toJson(item))
        .set(WORK_CELL_ITEM.ENABLE, item.enable)
        .execute() == 1

    /** Replaces the stored item of the same id; false when there is none. */
    fun update(item: WorkcellItem): Boolean = ctx.update(WORK_CELL_ITEM)
        .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, TypedJsonConverter.gson.toJson(item))
        .set(WORK_CELL_ITEM.ENABLE, item.enable)
        .set(WORK_CELL_ITEM.UPDATED_AT, LocalDateTime.now())
        .where(WORK_CELL_ITEM.ID.eq(item.id).and(WORK_CELL_ITEM.DELETED_AT.isNull))
        .execute() == 1

    fun remove(item: WorkcellItem): Boolean = ctx.update(WORK_CELL_ITEM)
        .set(WORK_CELL_ITEM.DELETED_AT, LocalDateTime.now())
        .where(WORK_CELL_ITEM.ID.eq(item.id).and(WORK_CELL_ITEM.DELETED_AT.isNull))
        .execute() == 1

    fun childAll(): List<ChildWorkCellItem> = ctx.selectFrom(WORKCELL_CHILD_ITEM)
        .where(WORKCELL_CHILD_ITEM.DELETED_AT.isNull)
        .orderBy(WORKCELL_CHILD_ITEM.CREATED_AT, WORKCELL_CHILD_ITEM.ID)
        .fetch { TypedJsonConverter.fromJson(it.file.asJsonObject) as ChildWorkCellItem }

    fun childOne(id: UUID): ChildWorkCellItem? = ctx.selectFrom(WORKCELL_CHILD_ITEM)
        .where(WORKCELL_CHILD_ITEM.ID.eq(id).and(WORKCELL_CHILD_ITEM.DELETED_AT.isNull))
        .fetchOne { TypedJsonConverter.fromJson(it.file.asJsonObject) as ChildWorkCellItem }

    fun childAdd(childItem: ChildWorkCellItem, newParent: WorkcellItem, pathKeyword: String): Boolean = ctx.insertInto(WORKCELL_CHILD_ITEM)
        .set(WORKCELL_CHILD_ITEM.ID, childItem.id)
        .set(WORKCELL_CHILD_ITEM.PARENT_ID, newParent.id)
        .set(WORKCELL_CHILD_ITEM.NAME, childItem.name)
        .set(WORKCELL_CHILD_ITEM.KEYWORD, pathKeyword)
        .set(WORKCELL_CHILD_ITEM.FILE, TypedJsonConverter.toJson(childItem))
        .execute() == 1

    /** Replaces the stored child item of the same id, keeping its parent and keyword; false when there is none. */
    fun childUpdate(childItem: ChildWorkCellItem): Boolean = ctx.update(WORKCELL_CHILD_ITEM)
        .set(WORKCELL_CHILD_ITEM.NAME, childItem.name)
        .set(WORKCELL_CHILD_ITEM.FILE, TypedJsonConverter.toJson(childItem))
        .set(WORKCELL_CHILD_ITEM.UPDATED_AT, LocalDateTime.now())
        .where(WORKCELL_CHILD_ITEM.ID.eq(childItem.id).and(WORKCELL_CHILD_ITEM.DELETED_AT.isNull))
        .execute() == 1

    fun childRemove(childItem: ChildWorkCellItem): Boolean = ctx.update(WORKCELL_CHILD_ITEM)
        .set(WORKCELL_CHILD_ITEM.DELETED_AT, LocalDateTime.now())
        .where(WORKCELL_CHILD_ITEM.ID.eq(childItem.id).and(WORKCELL_CHILD_ITEM.DELETED_AT.isNull))
        .execute() == 1

    /** Stores [item] disabled (its enable flag off, in the JSON and the row) when [row], its current row, exists; false otherwise. */
    fun disableAllWCI(item: WorkcellItem, row: WorkCellItemRow?): Boolean {
        if (row == null) return false
        val json = TypedJsonConverter.gson.toJsonTree(item).asJsonObject.apply { addProperty("enable", false) }
        return ctx.update(WORK_CELL_ITEM)
            .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, TypedJsonConverter.gson.toJson(json))
            .set(WORK_CELL_ITEM.ENABLE, false)
            .set(WORK_CELL_ITEM.UPDATED_AT, LocalDateTime.now())
            .where(WORK_CELL_ITEM.ID.eq(row.id).and(WORK_CELL_ITEM.DELETED_AT.isNull))
            .execute() == 1
    }

    /** The stored child items filed under [keyword] (their path keyword), oldest first. */
    fun getChildItemsByKeyword(keyword: String): List<ChildWorkCellItem> = ctx.selectFrom(WORKCELL_CHILD_ITEM)
        .where(WORKCELL_CHILD_ITEM.KEYWORD.eq(keyword).and(WORKCELL_CHILD_ITEM.DELETED_AT.isNull))
        .orderBy(WORKCELL_CHILD_ITEM.CREATED_AT, WORKCELL_CHILD_ITEM.ID)
        .fetch { TypedJsonConverter.fromJson(it.file.asJsonObject) as ChildWorkCellItem }
}
