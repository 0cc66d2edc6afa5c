package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.TASK_FILE
import dra.engine.database.jooq.Tables.VISION_VARIABLE
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.jooq.tables.pojos.VisionVariable
import org.jooq.Condition

/** Which saved tasks use which vision jobs and tools (the rows the task editor keeps; removed ones left out). */
object VisionVariableRepository {
    private fun find(condition: Condition): List<VisionVariable> =
        ctx.selectFrom(VISION_VARIABLE).where(VISION_VARIABLE.DELETED_AT.isNull, condition).orderBy(VISION_VARIABLE.ID).fetchInto(VisionVariable::class.java)

    fun findJob(jobId: Int): List<VisionVariable> = find(VISION_VARIABLE.JOB_ID.eq(jobId))

    fun findTool(toolId: Int): List<VisionVariable> = find(VISION_VARIABLE.TOOL_ID.eq(toolId))

    /** The rows of the job [jobId] that name a tool. */
    fun findJobWithTool(jobId: Int): List<VisionVariable> = find(VISION_VARIABLE.JOB_ID.eq(jobId).and(VISION_VARIABLE.TOOL_ID.isNotNull))

    /** The saved tasks that use the job [jobId]. */
    fun findTask(jobId: Int): List<TaskFile> =
        ctx.selectFrom(TASK_FILE)
            .where(TASK_FILE.DELETED_AT.isNull, TASK_FILE.ID.`in`(ctx.select(VISION_VARIABLE.TASK_FILE_ID).from(VISION_VARIABLE)
                .where(VISION_VARIABLE.DELETED_AT.isNull, VISION_VARIABLE.JOB_ID.eq(jobId))))
            .orderBy(TASK_FILE.ID).fetchInto(TaskFile::class.java)
}
