/*
 * Reads and sets the last played task file id on the task player row with id 1.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.TASK_PLAYER
import dra.engine.database.jooq.tables.pojos.TaskPlayer

/** The player's one row (id 1): the task file played last. */
object TaskPlayerRepository {
    /**
     * Throws NoDataFoundException when row 1 is missing.
     */
    fun get(): TaskPlayer = ctx.selectFrom(TASK_PLAYER).where(TASK_PLAYER.ID.eq(1)).fetchSingleInto(TaskPlayer::class.java)

    fun update(lastPlayedTaskFileId: Long) {
        ctx.update(TASK_PLAYER).set(TASK_PLAYER.LAST_PLAYED_TASK_FILE_ID, lastPlayedTaskFileId).where(TASK_PLAYER.ID.eq(1)).execute()
    }
}
