package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory

/**
 * 엔드 이펙터 필터
 *
 * @property view the tool center position view being docked
 */
internal class EndEffectorFilter(
    val view: WorkcellToolCenterPositionEditView,
) : (WorkcellItem) -> Boolean {
    /**
     * Items not found in the map, or without a category, yield false.
     */
    override fun invoke(item: WorkcellItem) = view.io.engine.workCellManager.map[item]?.category?.mainCategory == WorkcellMainCategory.EndEffector
}
