package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.REMOTE_CONTROL_TABLE
import dra.engine.database.jooq.tables.pojos.RemoteControlTable
import java.util.UUID

/** The remote-control setup: one row per RemoteControlMeta entry, its packet code as the row id. */
object RemoteControl {
    /** The rows in id order, so a RemoteControlMeta packet code indexes its row. */
    fun selectRemoteControl(): List<RemoteControlTable> =
        ctx.selectFrom(REMOTE_CONTROL_TABLE).orderBy(REMOTE_CONTROL_TABLE.ID).fetchInto(RemoteControlTable::class.java)

    fun updateRemoteControlPortSignalData(code: Int, port: Int, signal: Int) {
        ctx.update(REMOTE_CONTROL_TABLE).set(REMOTE_CONTROL_TABLE.PORT, port).set(REMOTE_CONTROL_TABLE.SIGNAL, signal)
            .where(REMOTE_CONTROL_TABLE.ID.eq(code)).execute()
    }

    /** Sets the task (id, uuid) of the row [code]. */
    fun updateRemoteControlTaskData(code: Int, task: Pair<Int, UUID?>) {
        ctx.update(REMOTE_CONTROL_TABLE).set(REMOTE_CONTROL_TABLE.TASK, task.first).set(REMOTE_CONTROL_TABLE.TASK_UUID, task.second)
            .where(REMOTE_CONTROL_TABLE.ID.eq(code)).execute()
    }

    fun updateRemoteControlUsedData(code: Int, used: Boolean) {
        ctx.update(REMOTE_CONTROL_TABLE).set(REMOTE_CONTROL_TABLE.USED, used).where(REMOTE_CONTROL_TABLE.ID.eq(code)).execute()
    }

    /** Inserts a backed-up remote control row (the backup's column and value lists, see restoreRow). */
    fun restore(columns: String, values: String): Boolean = restoreRow(REMOTE_CONTROL_TABLE, columns, values)
}
