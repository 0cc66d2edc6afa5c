package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingZigzagItemViewModel

/**
 * Before a read-only condition is edited, its name gets the first free "(n)" suffix among the
 * weaving conditions, so that saving it as a copy does not clash; a deletable condition keeps its name.
 */
internal suspend fun WeavingZigzagItemViewModel.renameConditionName() {
    if (canDelete.value) return
    val names = io.engine.workCellManager.childAll().filterIsInstance<HasWeavingType>().map { (it as ChildWorkCellItem).name }
    var postfix = 1
    while (conditionName.value + "($postfix)" in names) postfix++
    conditionName.value = conditionName.value + "($postfix)"
}
