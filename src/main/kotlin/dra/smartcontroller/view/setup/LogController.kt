package dra.smartcontroller.view.setup

import dra.engine.database.ctx
import dra.engine.database.jooq.tables.SystemLog.SYSTEM_LOG
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.engine.jooq.Pagination
import tornadofx.Controller

class LogController : Controller() {

    fun pagination(form: LogSearchForm): Pagination<SystemLogRecord> {
        val query = ctx.selectFrom(SYSTEM_LOG)
        // Each filter is added to the query only when its form field is set.
        form.category?.also {
            query.where(SYSTEM_LOG.CATEGORY_NO.eq(it.packetCode.toInt()))
        }
        if (form.levels.isNotEmpty()) {
            query.where(SYSTEM_LOG.LEVEL_NO.`in`(form.levels.map { it.packetCode.toInt() }))
        }
        form.code?.also {
            query.where(SYSTEM_LOG.LOG_NO.eq(it))
        }
        form.keyword?.also {
            // A blank keyword adds no filter. Other keywords are trimmed and matched anywhere in
            // the message, ignoring case.
            if (it.isNotBlank()) {
                query.where(SYSTEM_LOG.MESASGE.likeIgnoreCase("%${it.trim()}%"))
            }
        }
        // Only the date parts of from and to count. The upper bound is the start of the day after
        // to, so the whole of that day is included. Example: from = to = D selects D 00:00 up to
        // D+1 00:00, exclusive.
        query.where(SYSTEM_LOG.REG_DATE.ge(form.from.atStartOfDay()).and(SYSTEM_LOG.REG_DATE.lt(form.to.atStartOfDay().plusDays(1))))
        query.orderBy(SYSTEM_LOG.REG_DATE.desc())
        return Pagination.of(ctx, query, form.page, form.limit, 3, { it })
    }

    /** Deletes the log rows of [ids]; the number deleted. */
    fun delete(ids: List<Long>): Int = ctx.deleteFrom(SYSTEM_LOG).where(SYSTEM_LOG.ID.`in`(ids)).execute()
}
