package dra.engine.form

/** A search form's page request: [page] counts from 1, [limit] rows a page. */
open class PageForm(val page: Int, val limit: Int)
