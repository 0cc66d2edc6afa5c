/*
 * Function object that builds a new LogModel from each system log record passed in.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.records.SystemLogRecord

object SystemLogToLogModel : (SystemLogRecord) -> LogModel {
    override fun invoke(record: SystemLogRecord): LogModel {
        return LogModel(record)
    }
}
