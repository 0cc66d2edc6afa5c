package dra.engine.repository

import com.google.gson.JsonElement
import dra.common.view.SaveAsTaskRepository
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.TASK_FILE
import dra.engine.database.jooq.Tables.TASK_LOG
import dra.engine.database.jooq.Tables.TASK_PLAYER
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.transactional
import java.time.LocalDateTime
import java.util.UUID
import org.jooq.Condition
import org.jooq.DSLContext
import org.jooq.impl.DSL

/** The task files. Removed tasks keep their row with `deleted_at` set; only [all] (with no type) still lists them. */
open class TaskRepository {
    /** Callers use the repository both as `TaskRepository()` and as `TaskRepository.x()`. */
    companion object : TaskRepository()

    private fun find(condition: Condition): List<TaskFile> =
        ctx.selectFrom(TASK_FILE).where(TASK_FILE.DELETED_AT.isNull, condition).orderBy(TASK_FILE.ID).fetchInto(TaskFile::class.java)

    operator fun get(id: Long?): TaskFile? = find(TASK_FILE.ID.eq(id)).firstOrNull()

    operator fun get(id: Int): TaskFile? = get(id.toLong())

    operator fun get(uuid: UUID?): TaskFile? = findByUuid(uuid)

    operator fun get(name: String, type: TaskType): TaskFile? = find(TASK_FILE.NAME.eq(name).and(TASK_FILE.TYPE.eq(type))).firstOrNull()

    fun findByUuid(uuid: UUID?): TaskFile? = find(TASK_FILE.UUID.eq(uuid)).firstOrNull()

    fun findById(id: Long?, type: TaskType): TaskFile? = find(TASK_FILE.ID.eq(id).and(TASK_FILE.TYPE.eq(type))).firstOrNull()

    fun findByNameStartingWith(name: String, type: TaskType): List<TaskFile> = find(TASK_FILE.NAME.startsWith(name).and(TASK_FILE.TYPE.eq(type)))

    /** The tasks that use the workcell item [id]. */
    fun findByWorkcellItemId(id: UUID): List<TaskFile> = find(TASK_FILE.WORK_CELL_ITEM_IDS.contains(arrayOf(id)))

    fun findByChildWorkcellItemId(id: UUID): List<TaskFile> = find(TASK_FILE.CHILD_WORKCELL_ITEM_IDS.contains(arrayOf(id)))

    /** Note the sense, which every caller relies on: true when NO task of [type] has [name] yet, false for a duplicate. */
    fun isDuplicateTaskName(name: String, type: TaskType): Boolean = get(name, type) == null

    /** The tasks, most recently saved first. */
    fun recent(): List<TaskFile> =
        ctx.selectFrom(TASK_FILE).where(TASK_FILE.DELETED_AT.isNull)
            .orderBy(TASK_FILE.UPDATED_AT.desc().nullsLast(), TASK_FILE.CREATED_AT.desc()).fetchInto(TaskFile::class.java)

    fun recent(type: TaskType): List<TaskFile> = recent().filter { it.type == type }

    /** Every row, removed ones included. */
    fun all(): List<TaskFile> = ctx.selectFrom(TASK_FILE).orderBy(TASK_FILE.ID).fetchInto(TaskFile::class.java)

    /** Every row not removed of the type named "TaskBuilder" or "TaskWriter". */
    fun all(type: String): List<TaskFile> = all().filter { it.deletedAt == null && "Task" + it.type.name.lowercase().replaceFirstChar(Char::uppercase) == type }

    fun getIsTaskImported(id: Long): Boolean = get(id)?.isImported == true

    /** Stores a new task; [enabled] marks it as imported. Gives its id and uuid. */
    fun insert(
        ctx: DSLContext,
        name: String,
        taskType: TaskType,
        taskData: JsonElement,
        workCellItemIds: List<UUID>,
        childWorkcellItemIds: List<UUID> = emptyList(),
        uuid: UUID = UUID.randomUUID(),
        enabled: Boolean = false,
    ): Pair<Long, UUID> {
        val now = LocalDateTime.now()
        val record = ctx.newRecord(
            TASK_FILE,
            TaskFile(null, name, taskType, taskData, workCellItemIds.toTypedArray(), now, now, null, childWorkcellItemIds.toTypedArray(), uuid, enabled)
        )
        record.store()
        return record.id to record.uuid
    }

    /** Saves the task [id]; its child workcell items stay as they are unless [childWorkcellItemIds] is given. */
    fun update(ctx: DSLContext, id: Long, name: String, file: JsonElement, workCellItemIds: List<UUID>, childWorkcellItemIds: List<UUID>? = null) {
        ctx.update(TASK_FILE)
            .set(TASK_FILE.NAME, name)
            .set(TASK_FILE.FILE, file)
            .set(TASK_FILE.WORK_CELL_ITEM_IDS, workCellItemIds.toTypedArray())
            .set(TASK_FILE.CHILD_WORKCELL_ITEM_IDS, childWorkcellItemIds?.let { DSL.`val`(it.toTypedArray(), TASK_FILE.CHILD_WORKCELL_ITEM_IDS) } ?: TASK_FILE.CHILD_WORKCELL_ITEM_IDS)
            .set(TASK_FILE.UPDATED_AT, LocalDateTime.now())
            .where(TASK_FILE.ID.eq(id))
            .execute()
    }

    /** Saves [definition] under [name]: over the task of that name and type when there is one, else as a new task. */
    fun upsert(ctx: DSLContext, name: String, taskType: TaskType, definition: JsonElement, workcellItemIds: List<UUID>) {
        val stored = get(name, taskType)
        if (stored == null) {
            insert(ctx, name, taskType, definition, workcellItemIds)
        } else {
            ctx.update(TASK_FILE)
                .set(TASK_FILE.FILE, definition)
                .set(TASK_FILE.WORK_CELL_ITEM_IDS, workcellItemIds.toTypedArray())
                .set(TASK_FILE.UPDATED_AT, LocalDateTime.now())
                .where(TASK_FILE.ID.eq(stored.id))
                .execute()
        }
    }

    fun removeAll(type: TaskType) {
        ctx.update(TASK_FILE).set(TASK_FILE.DELETED_AT, LocalDateTime.now()).where(TASK_FILE.TYPE.eq(type), TASK_FILE.DELETED_AT.isNull).execute()
    }

    /** Clears the run counts of every task and forgets the last played one. */
    fun deleteTaskLogAndPlayer() {
        transactional { tx ->
            tx.deleteFrom(TASK_LOG).execute()
            tx.update(TASK_PLAYER).setNull(TASK_PLAYER.LAST_PLAYED_TASK_FILE_ID).execute()
        }
    }
}

/** The save-as popup's view of the tasks of [taskType]. */
fun getSaveAsTaskRepository(taskType: TaskType): SaveAsTaskRepository = object : SaveAsTaskRepository {
    override fun isDuplicateTaskName(name: String): Boolean = TaskRepository.isDuplicateTaskName(name, taskType)
    override fun findByNameStartingWith(name: String): List<String> = TaskRepository.findByNameStartingWith(name, taskType).map { it.name }
}

@JvmName("saveAsTaskRepositoryOf")
fun TaskType.getSaveAsTaskRepository(): SaveAsTaskRepository = getSaveAsTaskRepository(this)
