/*
 * Wraps each SystemLogRecord in a new LogModel, one per call, so query results map straight to
 * rows.
 */
package dra.smartcontroller.view

import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.smartcontroller.view.setup.LogModel

internal object UpdateLogTabQueryMapper: (SystemLogRecord)->LogModel {
    override fun invoke(sel: SystemLogRecord): LogModel{
        return LogModel(sel)
    }
}
