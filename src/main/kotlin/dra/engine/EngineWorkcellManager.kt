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
        get() = TypeMap(all().mapNotNull { item -> types.firstOrNull { it.itemClass == item::class }?.let { item to it } }.toMap())

    /** The stored items with their types; any item, stored or not (an edited copy, an imported one), is looked up by its class. */
    private inner class TypeMap(stored: Map<WorkcellItem, WorkcellType<*>>) : Map<WorkcellItem, WorkcellType<*>> by stored {
        override fun get(key: WorkcellItem): WorkcellType<*>? = types.firstOrNull { it.itemClass == key::class }
    }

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

    /**
     * Removes the items whose stored text can no longer be read as an item (broken JSON, not a
     * missing class: those stay, marked not installed), so that [all] can read the rest.
     */
    fun abnormalItemClear() {
        ctx.selectFrom(WORK_CELL_ITEM).where(WORK_CELL_ITEM.DELETED_AT.isNull).fetch().forEach { row ->
            val abnormal = try {
                itemOrNull(row.id, row.className, row.workCellItem)
                false
            } catch (e: Exception) {
                // A class missing behind a wrapping exception is a not-installed item, not an abnormal one.
                if (generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException }) false
                else {
                    getLogger().warn(Tag.DATABASE.Status, "work cell item ${row.id} (${row.className}) is unreadable, removed: ${e.message}")
                    true
                }
            }
            if (abnormal) {
                ctx.update(WORK_CELL_ITEM)
                    .set(WORK_CELL_ITEM.DELETED_AT, LocalDateTime.now())
                    .where(WORK_CELL_ITEM.ID.eq(row.id))
                    .execute()
            }
        }
    }

    /** The stored text (id, name, qualifiedTypeName …) of each item not removed that meets [condition] and whose class is not in this program. */
    fun getNotInstalledWorkcell(condition: Condition): List<org.json.JSONObject> = ctx.selectFrom(WORK_CELL_ITEM)
        .where(WORK_CELL_ITEM.DELETED_AT.isNull.and(condition))
        .orderBy(WORK_CELL_ITEM.CREATED_AT, WORK_CELL_ITEM.ID)
        .fetch()
        .filter { itemOrNull(it.id, it.className, it.workCellItem) == null }
        .map { org.json.JSONObject(it.workCellItem) }

    /**
     * The state of a safety item saved but not yet confirmed by the controller: [previous] is the
     * stored item as it was before the first unconfirmed save, restored by [safetyNewItemReset].
     */
    private class SafetyEdit(
        var previous: WorkcellItem? = null,
        var isNew: Boolean = false,
        var changed: Boolean = false,
        var confirmed: Boolean = true,
        var crc: Long? = null,
    )

    private val safetyEdits = java.util.concurrent.ConcurrentHashMap<UUID, SafetyEdit>()

    private fun safetyEdit(id: UUID) = safetyEdits.getOrPut(id) { SafetyEdit() }

    /** Stores a new safety item (to be confirmed). */
    fun safetyAdd(item: WorkcellItem): Boolean = add(item)

    /** Stores a changed safety item, keeping the stored one for a reset until the change is confirmed. */
    fun safetyUpdate(item: WorkcellItem): Boolean {
        val edit = safetyEdit(item.id)
        if (edit.previous == null) edit.previous = one(item.id)
        return update(item)
    }

    /** The stored safety item, read back to compare it with what was saved. */
    fun safetyOne(id: UUID): WorkcellItem? = one(id)

    /** True when the safety item of [id] has a saved change not yet confirmed (one that a reset restores). */
    fun safetyStatus(id: UUID): Boolean = safetyEdits[id]?.previous != null

    /** Puts back the safety item of the id of [item] as it was before its unconfirmed change; nothing when there is none. */
    fun safetyNewItemReset(item: WorkcellItem): Boolean {
        val previous = safetyEdits[item.id]?.previous ?: return false
        safetyEdits[item.id]?.previous = null
        return update(previous)
    }

    fun safetyIsNewStatus(id: UUID, isNew: Boolean) { safetyEdit(id).isNew = isNew }

    /** True when the safety item of [id] was added by a save not yet confirmed. */
    fun safetyIsNew(id: UUID): Boolean = safetyEdits[id]?.isNew == true

    fun safetyChangeStatus(id: UUID, changed: Boolean) { safetyEdit(id).changed = changed }

    fun safetyConfirmStatus(id: UUID, confirmed: Boolean) { safetyEdit(id).confirmed = confirmed }

    /** The controller confirmed the safety data of [id] with checksum [crc]: the stored item becomes the one a reset keeps. */
    fun safetyConfirmUpdate(id: UUID, crc: Long) {
        safetyEdit(id).apply {
            this.crc = crc
            previous = null
            isNew = false
        }
    }

    /** True when the item of [id] is stored (not removed). */
    fun newItemExist(id: UUID): Boolean = currentWCI(id) != null

    /** The id of the oldest stored item (not removed) whose class has the simple name [className]; null when there is none. */
    fun itemOne(className: String): UUID? = currentWCI().firstOrNull { it.className == className }?.id

    /** True when the stored row of the item of [id] is marked enabled. */
    fun isItemEnable(id: UUID): Boolean = currentWCI(id)?.enable == true

    /** Records the removal of [item] by [userRole] in the workspace item history, with the CRC-32 of the item's text. */
    fun insertRemovedWorkspaceItemHistory(item: WorkcellItem, userRole: String): Boolean {
        val json = TypedJsonConverter.gson.toJson(item)
        val crc = java.util.zip.CRC32().apply { update(json.toByteArray()) }.value
        return ctx.insertInto(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY)
            .set(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM_ID, item.id)
            .set(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM, json)
            .set(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.ENABLE, item.enable)
            .set(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.CRC_VALUE, "%08x".format(crc))
            .set(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.USER_ROLE, userRole)
            .set(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.DELETED_DATE, LocalDateTime.now())
            .execute() == 1
    }

    /** The workspace item history, oldest first. */
    fun workspaceItemHistory(): List<dra.engine.database.jooq.tables.pojos.WorkspaceItemHistory> =
        ctx.selectFrom(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY).orderBy(dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY.SEQ)
            .fetchInto(dra.engine.database.jooq.tables.pojos.WorkspaceItemHistory::class.java)

    /** Records every stored item as it is now in the workspace item history (by [userRole]), with the CRC-32 of the item's text. */
    fun initWorkspaceItemHistory(userRole: String) {
        val h = dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY
        all().forEach { item ->
            val json = TypedJsonConverter.gson.toJson(item)
            val crc = java.util.zip.CRC32().apply { update(json.toByteArray()) }.value
            ctx.insertInto(h).set(h.WORK_CELL_ITEM_ID, item.id).set(h.WORK_CELL_ITEM, json).set(h.ENABLE, item.enable)
                .set(h.CRC_VALUE, "%08x".format(crc)).set(h.USER_ROLE, userRole).execute()
        }
    }

    /** Records [item] as it is now, saved by [userRole], in the workspace item history, with the CRC-32 of the item's text. */
    fun insertWorkspaceItemHistory(item: WorkcellItem, userRole: String): Boolean {
        val h = dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY
        val json = TypedJsonConverter.gson.toJson(item)
        val crc = java.util.zip.CRC32().apply { update(json.toByteArray()) }.value
        return ctx.insertInto(h).set(h.WORK_CELL_ITEM_ID, item.id).set(h.WORK_CELL_ITEM, json).set(h.ENABLE, item.enable)
            .set(h.CRC_VALUE, "%08x".format(crc)).set(h.USER_ROLE, userRole).execute() == 1
    }

    /** The stored text of each item not removed that meets [condition] and whose class is in this program. */
    fun getInstalledWorkcell(condition: Condition): List<org.json.JSONObject> = ctx.selectFrom(WORK_CELL_ITEM)
        .where(WORK_CELL_ITEM.DELETED_AT.isNull.and(condition))
        .orderBy(WORK_CELL_ITEM.CREATED_AT, WORK_CELL_ITEM.ID)
        .fetch()
        .filter { itemOrNull(it.id, it.className, it.workCellItem) != null }
        .map { org.json.JSONObject(it.workCellItem) }
    /** Like [childUpdate], but leaves the row's update time as it is (for flags the program itself keeps). */
    fun childUpdateWithOutUpdateTime(childItem: ChildWorkCellItem): Boolean = ctx.update(WORKCELL_CHILD_ITEM)
        .set(WORKCELL_CHILD_ITEM.NAME, childItem.name)
        .set(WORKCELL_CHILD_ITEM.FILE, TypedJsonConverter.toJson(childItem))
        .where(WORKCELL_CHILD_ITEM.ID.eq(childItem.id).and(WORKCELL_CHILD_ITEM.DELETED_AT.isNull))
        .execute() == 1


    /** Item JSON is stored as plain text here: encrypt leaves it as it is, and decrypt gives back what encrypt stored. */
    fun encrypt(json: String): String = json
    fun decrypt(json: String): String = json

    /** Writes a backed-up item row (the backup's column and value lists, see restoreRow) over a stored one of the same id, a removed one too. */
    fun restore(columns: String, values: String): Boolean = dra.engine.repository.restoreRow(WORK_CELL_ITEM, columns, values, upsert = true)

    /** Writes a backed-up item row over the stored one of the same id. */
    fun restoreUpsert(columns: String, values: String): Boolean = dra.engine.repository.restoreRow(WORK_CELL_ITEM, columns, values, upsert = true)

    /** Inserts a backed-up row into the table the backup file [fileName] is named after. */
    fun restoreWithFileName(fileName: String, columns: String, values: String): Boolean =
        dra.engine.repository.restoreRow(dra.engine.repository.restoreTable(fileName), columns, values)

    /** Empties the table [name] before a replacing restore. */
    fun truncate(name: String) {
        ctx.truncate(dra.engine.repository.restoreTable(name)).execute()
    }

    /** The workcell types of [category] (the add page lists them under it). */
    fun types(category: dra.dsl.workcell.WorkcellCategory): List<WorkcellType<*>> = types.filter { it.category == category }
}
