/*
 * Paging form for item searches, showing six items per page unless another limit is given.
 */
package dra.smartcontroller.view.setup

import dra.engine.form.PageForm

class ItemSearchForm(page:Int, limit:Int=6): PageForm(page,limit)
