/*
 * Page form for weaving condition listings, defaulting to five items.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.form.PageForm

class WeavingConditionFilter(page: Int, limit: Int = 5) : PageForm(page, limit)
