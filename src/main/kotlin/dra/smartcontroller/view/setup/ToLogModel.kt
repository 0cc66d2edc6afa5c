/*
 * Mapping function that wraps a system log record in a LogModel for display.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.records.SystemLogRecord

internal object ToLogModel : (SystemLogRecord) -> LogModel {
    override fun invoke(record: SystemLogRecord): LogModel {
        return LogModel(record)
    }
}
