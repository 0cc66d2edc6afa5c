/*
 * Wraps a SystemLogRecord in a LogModel, usable as a mapping function.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.records.SystemLogRecord

object ToLogModel : (SystemLogRecord) -> LogModel {
    override fun invoke(t: SystemLogRecord) = LogModel(t)
}
