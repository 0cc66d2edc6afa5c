package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingCircularItemViewModel

/**
 * As WeavingZigzagItemViewModel.renameConditionName: a read-only condition gets the first free
 * "(n)" suffix among the weaving conditions before it is edited; a deletable one keeps its name.
 */
internal suspend fun WeavingCircularItemViewModel.renameConditionName() {
    if (canDelete.value) return
    val names = io.engine.workCellManager.childAll().filterIsInstance<HasWeavingType>().map { (it as ChildWorkCellItem).name }
    var postfix = 1
    while (conditionName.value + "($postfix)" in names) postfix++
    conditionName.value = conditionName.value + "($postfix)"
}
