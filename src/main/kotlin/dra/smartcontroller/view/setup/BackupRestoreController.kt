/*
 * Exports tasks and workcell child items to Base64-encoded JSON files and imports them back into
 * the database. backupTask bundles the robot serial, a TaskFile built from the definition, the
 * selected workcell items (decrypted) and the child items into a TaskArchive.
 * backupWorkcellChildItem writes one child item as a WorkcellChildItemsArchive. restoreTask
 * decodes an archive, renames the task when its name clashes, and replaces any task with the same
 * uuid. restoreWorkcellChildItem inserts a child item and skips it on conflict. Both backup
 * methods first make sure the file is writable, reporting problems through the injected PopupView
 * and returning early.
 */
package dra.smartcontroller.view.setup

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import dra.common.decodeBase64
import dra.common.encodeBase64
import dra.common.template
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.engine.database.jooq.tables.pojos.WorkcellChildItem
import dra.engine.database.transactional
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import java.io.File
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tornadofx.Controller
import tornadofx.FX
import tornadofx.get

class BackupRestoreController : Controller() {
    private val popupView: PopupView by inject()
    internal val io: IoController by inject()

    suspend fun backupTask(
        file: File,
        taskType: TaskType,
        taskName: String,
        definition: Definition,
        uuid: UUID
    ) {
        // A missing file is created on the IO dispatcher. A false result from createNewFile, or an
        // existing file that cannot be written, shows MSG_EXPORT_VAL_001. An exception during
        // creation shows MSG_EXPORT_VAL_003. In each case nothing is written.
        if (!file.exists()) {
            try {
                val created = withContext(Dispatchers.IO) {
                    file.createNewFile()
                }
                if (!created) {
                    popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                popupView.errorMessage(template["MSG_EXPORT_VAL_003"])
                return
            }
        } else if (!file.canWrite()) {
            popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
            return
        }

        // The `!!` throws if no firmware version response has been received yet. The serial is
        // stored in the archive so that restoreTask can suffix clashing names with it.
        val robotSerial = ClientManager.fwVersionRes.value!!.robotSerial
        val workCellIds = mutableSetOf<UUID>()
        val childWorkcellIds = mutableSetOf<UUID>()

        val taskFile = TaskFile(
            null,
            taskName,
            taskType,
            Definition.jsonElement(definition),
            definition.selectedWorkcellItems().toList(workCellIds).toTypedArray(),
            null,
            null,
            null,
            definition.selectedChildWorkcellItems().toList().toTypedArray(),
            uuid,
            false
        )

        // Workcell items are stored encrypted; the archive carries them decrypted
        val workcellItems = ctx.selectFrom(Tables.WORK_CELL_ITEM)
            .where(
                Tables.WORK_CELL_ITEM.DELETED_AT.isNull
                    .and(Tables.WORK_CELL_ITEM.ID.`in`(*taskFile.workCellItemIds))
            )
            .fetch { v ->
                v.into(WorkCellItem::class.java).apply {
                    // The decrypted value replaces the field on each fetched pojo. Because of the
                    // DELETED_AT filter, soft-deleted items referenced by the task are left out of
                    // the archive.
                    workCellItem =
                        io.engine.workCellManager.decrypt(workCellItem)
                }
            }
        // Unlike workcell items, child items are not filtered by deleted_at. A null id array
        // becomes an empty list, so the query matches no rows.
        val childWorkcellItems = ctx.selectFrom(Tables.WORKCELL_CHILD_ITEM)
            .where(Tables.WORKCELL_CHILD_ITEM.ID.`in`(taskFile.childWorkcellItemIds?.toList() ?: listOf<UUID>()))
            .fetch { v -> v.into(WorkcellChildItem::class.java) }

        val json = TaskArchive(
            robotSerial,
            taskFile,
            workcellItems,
            childWorkcellItems
        )

        // The whole archive is serialized with Gson and Base64-encoded before writeText replaces
        // the file's contents; restoreTask reverses both steps.
        val str = Gson().toJson(json)
        file.writeText(str.encodeBase64())
        logger.info(Tag.UI.Common, "file.writeText : ${taskFile.name}")
    }

    suspend fun backupWorkcellChildItem(file: File, id: UUID) {
        logger.info(Tag.UI.Common, "File 생성 2: $id")
        if (!file.exists()) {
            try {
                val created = withContext(Dispatchers.IO) {
                    file.createNewFile()
                }
                if (!created) {
                    popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                popupView.errorMessage(template["MSG_EXPORT_VAL_003"])
                return
            }
        } else if (!file.canWrite()) {
            popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
            return
        }
        // Every child item row is loaded and matched by id in memory. If no row matches, nothing
        // is written, and a newly created file stays empty.
        val workcellChildItem = ctx.selectFrom(Tables.WORKCELL_CHILD_ITEM).fetch()
        workcellChildItem.forEach {
            if (id == it.id) {
                // Null timestamps are filled so the archive always carries values: updatedAt
                // becomes now and deletedAt becomes now plus 99 years. restoreWorkcellChildItem
                // inserts these as-is, so a restored item has a deleted_at 99 years ahead.
                val updatedAt = it.updatedAt ?: LocalDateTime.now()
                val deletedAt = it.deletedAt ?: LocalDateTime.now().plusYears(99)
                val workcellChildItemsArchive = WorkcellChildItemsArchive(
                    parentId = it.parentId,
                    id = it.id,
                    name = it.name,
                    keyword = it.keyword,
                    file = it.file,
                    createdAt = it.createdAt,
                    updatedAt = updatedAt,
                    deletedAt = deletedAt
                )
                val str = Gson().toJson(workcellChildItemsArchive)
                file.writeText(str.encodeBase64())
                logger.info(Tag.UI.Common, "File Write완료 : $id")
            }
        }
    }

    /**
     * Returns (status, name, type label). A missing file gives -1 and content Gson cannot parse
     * gives -2, both with empty strings. Otherwise the status is 1 if the name was suffixed and 0
     * if not, followed by the final task name and the label of the clashing task's type, or an
     * empty label. Only the Gson parse is inside the try.
     */
    fun restoreTask(file: File): Triple<Int, String, String> {
        val returnOneFailure = Triple(-1, "", "")
        val returnTwoFailure = Triple(-2, "", "")

        if (!file.exists()) return returnOneFailure

        val data = file.readText()
        val decodedData = data.decodeBase64()

        val taskArchive = try {
            Gson().fromJson<TaskArchive>(decodedData)
        } catch (e: Exception) {
            return returnTwoFailure
        }

        var hasDuplicatedName = 0
        var originTaskType = ""
        // The name comes from the file name, not from the archived taskFile.name: "Pick.task"
        // gives "Pick".
        var taskName = file.nameWithoutExtension
        val taskRecords = TaskRepository.all()

        // Another live task of the same type already uses this name: suffix it with the robot serial
        taskRecords.forEach {
            // Records with the archive's own uuid are skipped because they are replaced below.
            // Each match appends another suffix, and later comparisons use the suffixed name. For
            // example, with serial R1 and live records "Pick" then "Pick_R1" of the same type, the
            // name becomes "Pick_R1" and then "Pick_R1_R1".
            if (it.type == taskArchive.taskFile.type && it.name == taskName && it.uuid != taskArchive.taskFile.uuid && it.deletedAt == null) {
                hasDuplicatedName = 1
                originTaskType = if (it.type == TaskType.BUILDER) FX.messages["W_TP_00819_01"]
                else FX.messages["W_TP_00826_01"]
                taskName += "_" + taskArchive.robotSerial
            }
        }

        val taskFile = taskArchive.taskFile
        // The uuid match is made against all records from TaskRepository.all(), including ones
        // whose deletedAt is set.
        val result = taskRecords.find { it.uuid == taskFile.uuid }
        if (result != null) {
            // A task with the same uuid exists: drop it and its dependent rows before re-inserting
            val taskPlayer = ctx.selectFrom(Tables.TASK_PLAYER)
                .where(Tables.TASK_PLAYER.LAST_PLAYED_TASK_FILE_ID.eq(result.id))
                .map { it.lastPlayedTaskFileId }.firstOrNull()
            // Each lookup only checks whether some row references the old task id. firstOrNull
            // yields that id itself, which is then reused as the delete key.
            val taskLog = ctx.selectFrom(Tables.TASK_LOG)
                .where(Tables.TASK_LOG.TASK_FILE_ID.eq(result.id))
                .map { it.taskFileId }.firstOrNull()
            val visionVariable = ctx.selectFrom(Tables.VISION_VARIABLE)
                .where(Tables.VISION_VARIABLE.TASK_FILE_ID.eq(result.id))
                .map { it.taskFileId }.firstOrNull()
            logger.info(Tag.TASK.Status, "$taskLog" + taskPlayer.toString() + visionVariable.toString())
            // Rows in task_log, vision_variable and task_player that reference the old id are
            // deleted before the task_file row, and the insert follows in the same transactional
            // block.
            transactional { ctx ->
            if (taskLog != null) {
                logger.info(Tag.TASK.Status, "task Log uuid 중복 : ${result.uuid}")
                ctx.delete(Tables.TASK_LOG).where(Tables.TASK_LOG.TASK_FILE_ID.eq(taskLog)).execute()
            }
            if (visionVariable != null) {
                logger.info(Tag.TASK.Status, "Vision Variable uuid 중복 : ${result.uuid}")
                ctx.delete(Tables.VISION_VARIABLE).where(Tables.VISION_VARIABLE.TASK_FILE_ID.eq(visionVariable)).execute()
            }
            if (taskPlayer != null) {
                logger.info(Tag.TASK.Status, "task Player uuid 중복 : ${result.uuid}")
                ctx.delete(Tables.TASK_PLAYER).where(Tables.TASK_PLAYER.LAST_PLAYED_TASK_FILE_ID.eq(taskPlayer)).execute()
                // After its row is removed, task_player is given a fresh row with id 1 and no
                // last-played task, so a player row still exists.
                ctx.execute("insert into task_player (id, last_played_task_file_id) values (1, null)")
            }
            logger.info(Tag.TASK.Status, "task uuid 중복 : ${result.uuid}")
            // The delete matches by uuid, so every task_file row with this uuid is removed, not
            // only the one found above.
            ctx.delete(Tables.TASK_FILE).where(Tables.TASK_FILE.UUID.eq(result.uuid)).execute()
                val workCellIds = taskFile.workCellItemIds.toList()
                val childWorkcellIds = taskFile.childWorkcellItemIds?.toList() ?: listOf()
                // The archive's uuid is kept, so the restored task takes the old task's place
                // under the same uuid, with the possibly suffixed name.
                TaskRepository.insert(ctx, taskName, taskFile.type, taskFile.file, workCellIds, childWorkcellIds, taskFile.uuid)
            }
            return Triple(hasDuplicatedName, taskName, originTaskType)
        }
        // With no uuid match this is a plain insert; a name clash only changes the name used.
        transactional { ctx ->
            val workCellIds = taskFile.workCellItemIds.toList()
            val childWorkcellIds = taskFile.childWorkcellItemIds?.toList() ?: listOf()
            TaskRepository.insert(ctx, taskName, taskFile.type, taskFile.file, workCellIds, childWorkcellIds, taskFile.uuid)
        }
        return Triple(hasDuplicatedName, taskName, originTaskType)
    }

    /**
     * Returns false for a missing file (with a popup) or unparseable content (without one).
     * Otherwise it returns true, even when the insert is skipped because of a conflict.
     */
    suspend fun restoreWorkcellChildItem(file: File): Boolean {
        if (!file.exists()) {
            popupView.errorMessage(template["MSG_IMPORT_VAL_004"])
            return false
        }
        val data = file.readText()
        val decodedData = data.decodeBase64()

        val it = try {
            Gson().fromJson<WorkcellChildItemsArchive>(decodedData)
        } catch (e: Exception) {
            return false
        }
        // onConflictDoNothing leaves an existing conflicting row unchanged and raises no error, so
        // re-importing the same item has no effect.
        transactional { ctx ->
            ctx.insertInto(Tables.WORKCELL_CHILD_ITEM)
                .set(Tables.WORKCELL_CHILD_ITEM.PARENT_ID, it.parentId)
                .set(Tables.WORKCELL_CHILD_ITEM.ID, it.id)
                .set(Tables.WORKCELL_CHILD_ITEM.NAME, it.name)
                .set(Tables.WORKCELL_CHILD_ITEM.KEYWORD, it.keyword)
                .set(Tables.WORKCELL_CHILD_ITEM.FILE, it.file)
                .set(Tables.WORKCELL_CHILD_ITEM.CREATED_AT, it.createdAt)
                .set(Tables.WORKCELL_CHILD_ITEM.UPDATED_AT, it.updatedAt)
                .set(Tables.WORKCELL_CHILD_ITEM.DELETED_AT, it.deletedAt)
                .onConflictDoNothing()
                .execute()
        }
        return true
    }
}
