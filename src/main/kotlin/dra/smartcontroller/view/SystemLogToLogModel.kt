/*
 * Function object that turns each SystemLogRecord row into a LogModel, so it can be passed
 * wherever a mapper is expected.
 */
package dra.smartcontroller.view

import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.smartcontroller.view.setup.LogModel

internal object SystemLogToLogModel : (SystemLogRecord) -> LogModel {
    override fun invoke(record: SystemLogRecord): LogModel = LogModel(record)
}
