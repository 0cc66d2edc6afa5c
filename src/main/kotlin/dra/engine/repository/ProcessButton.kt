package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.PROCESS_BUTTON_TABLE
import dra.engine.database.jooq.tables.pojos.ProcessButtonTable
import java.util.UUID

/** The process button's setup (row 1): its task, whether it is used, and the run state of the task it started. */
object ProcessButton {
    private const val ID = 1

    fun selectProcessButton(): List<ProcessButtonTable> =
        ctx.selectFrom(PROCESS_BUTTON_TABLE).orderBy(PROCESS_BUTTON_TABLE.ID).fetchInto(ProcessButtonTable::class.java)

    /** Sets the task (id, uuid) of the row [id] and whether the button is used. */
    fun updateProcessButton(id: Int, task: Pair<Int, UUID?>, used: Boolean) {
        ctx.update(PROCESS_BUTTON_TABLE).set(PROCESS_BUTTON_TABLE.TASK, task.first).set(PROCESS_BUTTON_TABLE.TASK_UUID, task.second)
            .set(PROCESS_BUTTON_TABLE.USED, used).where(PROCESS_BUTTON_TABLE.ID.eq(id)).execute()
    }

    fun updateProcessButtonTaskData(id: Int, task: Int, taskUuid: UUID) {
        ctx.update(PROCESS_BUTTON_TABLE).set(PROCESS_BUTTON_TABLE.TASK, task).set(PROCESS_BUTTON_TABLE.TASK_UUID, taskUuid)
            .where(PROCESS_BUTTON_TABLE.ID.eq(id)).execute()
    }

    fun updateProcessButtonTaskTime(id: Int, startTime: Long, pauseTime: Long, runningCount: Long, isRunning: Boolean) {
        ctx.update(PROCESS_BUTTON_TABLE)
            .set(PROCESS_BUTTON_TABLE.TASK_START_TIME, startTime)
            .set(PROCESS_BUTTON_TABLE.TASK_PAUSE_TIME, pauseTime)
            .set(PROCESS_BUTTON_TABLE.TASK_RUNNING_COUNT, runningCount)
            .set(PROCESS_BUTTON_TABLE.IS_RUNNING, isRunning)
            .where(PROCESS_BUTTON_TABLE.ID.eq(id)).execute()
    }

    fun updateProcessButtonTaskCycleCount(id: Int, runningCount: Long, isRunning: Boolean) {
        ctx.update(PROCESS_BUTTON_TABLE).set(PROCESS_BUTTON_TABLE.TASK_RUNNING_COUNT, runningCount).set(PROCESS_BUTTON_TABLE.IS_RUNNING, isRunning)
            .where(PROCESS_BUTTON_TABLE.ID.eq(id)).execute()
    }

    fun updateResumeTime(startTime: Long) {
        ctx.update(PROCESS_BUTTON_TABLE).set(PROCESS_BUTTON_TABLE.TASK_START_TIME, startTime).where(PROCESS_BUTTON_TABLE.ID.eq(ID)).execute()
    }

    fun updatePauseTime(pauseTime: Long) {
        ctx.update(PROCESS_BUTTON_TABLE).set(PROCESS_BUTTON_TABLE.TASK_PAUSE_TIME, pauseTime).where(PROCESS_BUTTON_TABLE.ID.eq(ID)).execute()
    }

    /** Inserts a backed-up process button row (the backup's column and value lists, see restoreRow). */
    fun restore(columns: String, values: String): Boolean = restoreRow(PROCESS_BUTTON_TABLE, columns, values)
}
