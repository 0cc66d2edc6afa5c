/*
 * Each call runs one statement on the shared jOOQ context, so initDatabase must have run first.
 * Rows are keyed by task id and carry its continuous-process flag.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.COBOSOL_SETTING
import dra.engine.database.jooq.tables.pojos.CobosolSetting
import java.util.UUID

/** The tasks chosen for the process setup, each with whether it runs as a continuous process. */
object CobosolRepository {
    fun getData(): List<CobosolSetting> = ctx.selectFrom(COBOSOL_SETTING).fetchInto(CobosolSetting::class.java)

    fun addData(taskId: UUID, useContinuousProcess: Boolean) {
        ctx.insertInto(COBOSOL_SETTING, COBOSOL_SETTING.TASK_ID, COBOSOL_SETTING.USECONTINUOUSPROCESS).values(taskId, useContinuousProcess).execute()
    }

    /**
     * Only rows whose task id matches are changed; when none matches, nothing is written and no
     * row is added.
     */
    fun updateData(taskId: UUID, useContinuousProcess: Boolean) {
        ctx.update(COBOSOL_SETTING).set(COBOSOL_SETTING.USECONTINUOUSPROCESS, useContinuousProcess).where(COBOSOL_SETTING.TASK_ID.eq(taskId)).execute()
    }

    /**
     * An unknown task id deletes nothing and raises no error.
     */
    fun deleteData(taskId: UUID) {
        ctx.deleteFrom(COBOSOL_SETTING).where(COBOSOL_SETTING.TASK_ID.eq(taskId)).execute()
    }
}
