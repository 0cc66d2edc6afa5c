package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.WORKSPACE_ITEM_HISTORY

/** Reads the workspace item history that the workcell manager writes. */
object WorkspaceChecksumRepository {
    /** The checksum of the newest entry, null before the first. */
    fun workspaceLastChecksum(): String? =
        ctx.select(WORKSPACE_ITEM_HISTORY.CRC_VALUE).from(WORKSPACE_ITEM_HISTORY).orderBy(WORKSPACE_ITEM_HISTORY.SEQ.desc()).limit(1)
            .fetchOne(WORKSPACE_ITEM_HISTORY.CRC_VALUE)

    /** workspace_item_history as CSV text: a header line of the column names, then one line per row, columns in table order. */
    fun exportCSV(): String = ctx.selectFrom(WORKSPACE_ITEM_HISTORY).orderBy(WORKSPACE_ITEM_HISTORY.SEQ).fetch().formatCSV(true, ',', "")
}
