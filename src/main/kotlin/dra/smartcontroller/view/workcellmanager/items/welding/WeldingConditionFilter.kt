package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.form.PageForm

/**
 * 용접 조건 목록 페이지 필터
 */
class WeldingConditionFilter(
        page: Int,
        limit: Int = 5
) : PageForm(page, limit)
