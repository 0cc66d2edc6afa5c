package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.LAST_RUN
import dra.engine.database.jooq.tables.pojos.LastRun

/** What the program keeps from its last run (row 1): info1 the robot series, info2 the process-setup state, info3 its task. */
object LastRunRepository {
    private const val ID = 1

    /** Null before the first run stored its info. */
    fun get(): LastRun? = ctx.selectFrom(LAST_RUN).where(LAST_RUN.ID.eq(ID)).fetchOneInto(LastRun::class.java)

    /** Stores the first run's info, [info] in the order info1, info2, info3. */
    fun insertRunInfo(info: List<String>) {
        ctx.insertInto(LAST_RUN, LAST_RUN.ID, LAST_RUN.INFO1, LAST_RUN.INFO2, LAST_RUN.INFO3)
            .values(ID, info.getOrNull(0), info.getOrNull(1), info.getOrNull(2)).execute()
    }

    fun updateSeries(series: String) {
        ctx.update(LAST_RUN).set(LAST_RUN.INFO1, series).where(LAST_RUN.ID.eq(ID)).execute()
    }

    fun updateCobosolState(state: String) {
        ctx.update(LAST_RUN).set(LAST_RUN.INFO2, state).where(LAST_RUN.ID.eq(ID)).execute()
    }

    fun updateCobosolTask(taskUuid: String) {
        ctx.update(LAST_RUN).set(LAST_RUN.INFO3, taskUuid).where(LAST_RUN.ID.eq(ID)).execute()
    }
}
