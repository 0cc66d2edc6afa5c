package dra.engine.jooq

import org.jooq.DSLContext
import org.jooq.Record
import org.jooq.SelectLimitStep

/**
 * One page of a result: its [items], its number [page] (from 1) of [limit] rows, the [total] row count, and for a pager
 * the first, previous, next and last page numbers and the [pages] shown around [page] ([window] on each side).
 */
class Pagination<T>(val items: List<T>, val page: Int, val limit: Int, val total: Int, private val window: Int) {
    /** The index of the page's first row in the whole result. */
    val start: Int get() = (page - 1) * limit
    val first: Int get() = 1
    val last: Int get() = maxOf(1, (total + limit - 1) / limit)
    val hasPrev: Boolean get() = page > first
    val hasNext: Boolean get() = page < last
    val prev: Int get() = maxOf(first, page - 1)
    val next: Int get() = minOf(last, page + 1)
    val pages: List<Int> get() = (maxOf(first, page - window)..minOf(last, page + window)).toList()

    companion object {
        /**
         * Runs [query] for [page] of [limit] rows (after counting all its rows), each row made an item by [mapper]; a page
         * past the last (fewer rows than when it was shown) answers the last page.
         */
        fun <R : Record, T> of(ctx: DSLContext, query: SelectLimitStep<R>, page: Int, limit: Int, window: Int, mapper: (R) -> T): Pagination<T> {
            val total = ctx.fetchCount(query)
            val at = minOf(page, maxOf(1, (total + limit - 1) / limit))
            val items = query.limit(limit).offset(maxOf(0, (at - 1) * limit)).fetch().map { mapper(it) }
            return Pagination(items, at, limit, total, window)
        }

        /** [page] of [limit] items of [list]. */
        fun <T> of2(list: List<T>, page: Int, limit: Int, window: Int): Pagination<T> =
            Pagination(list.drop(maxOf(0, (page - 1) * limit)).take(limit), page, limit, list.size, window)
    }
}
