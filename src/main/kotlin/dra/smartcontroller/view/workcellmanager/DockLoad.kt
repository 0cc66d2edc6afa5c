/*
 * Rebuilds the workcell manager's robot, end effector, machine and peripheral lists from the
 * engine's installed workcell items. Items are filtered by robot model, by the medical feature and
 * by the vision license, then grouped by main category. Afterwards the empty-list flags are
 * updated, the selection is cleared, and the list views and both clipboards are refreshed. All
 * state lives on the shared view.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.feature
import dra.smartcontroller.view.workcellmanager.extension.sort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.jooq.impl.DSL

/**
 * Loading小工具
 *
 * @constructor
 *
 * @param view
 *
 * @property view WorkCellManagerView
 */
internal class DockLoad(private val view: WorkCellManagerView) {

    /**
     * 加載
     *
     * @param fx CoroutineScope
     */
    suspend fun load(fx: CoroutineScope) = view.loading {
        // The work runs as a coroutine in the caller's scope, and join makes load suspend until
        // the whole rebuild has finished.
        fx.launch {
            // 所有更新先將isChange設為false
            view.workspaceController.isChange.value = false
            /**
             * 檢查沒有安裝的WCI
             *
             */
            view.robotInfo.hasNotInstalledWCI.value = view.engineController.engine.workCellManager.getNotInstalledWorkcell(DSL.trueCondition()).isNotEmpty()
            // WCI更新
            val map = view.engineController.engine.workCellManager.map
            /**
             * 所有Items
             */
            val items = view.engineController.engine.workCellManager.all()
                // 依機型過濾不支援的項目
                .filter {
                    // The Nudge check wins: when Nudge is unsupported, Mount is kept even on model
                    // H, because the else-if is only reached when the first test is false.
                    if (Furcation.isNotSupportNudge()) it.name != "Nudge"
                    else if (Furcation.isRobotModelH()) it.name != "Mount"
                    else true
                }
                // 醫療版過濾I/O項目
                .filter {
                    // With the medical feature on, both I/O items are dropped; otherwise every
                    // item passes.
                    if (feature[Feature.medical]) it.name != "Safety I/O" && it.name != "Normal I/O"
                    else true
                }
            // 重組
            val all = items.groupBy {
                // An item that has no map entry or no category is grouped under a null key and so
                // lands in none of the four lists.
                view.engineController.engine.workCellManager.map[it]?.category?.mainCategory
            }
            // 機器人列表
            view.robotList.clear()
            // All to List
            view.robotList.addAll(all[WorkcellMainCategory.Robot].orEmpty().sort(map))
            // 機器手列表
            view.endEffectList.clear()
            // All to List
            view.endEffectList.addAll(all[WorkcellMainCategory.EndEffector].orEmpty().sort(map))
            // 外部軸列表
            view.machineList.clear()
            // All to List
            view.machineList.addAll(all[WorkcellMainCategory.Machine].orEmpty().sort(map))
            // 週邊設備列表
            view.peripheralList.clear()
            // All to List
            var filterItem = all[WorkcellMainCategory.Peripherals]
            // 若無相機授權,過濾掉智能相機設備
            if (!view.license.enableVision.value) {
                // filterItem is null when there are no peripherals, and the safe call keeps it
                // null.
                filterItem = filterItem?.filter { it !is SmartVisionCamera }
            }
            // orEmpty turns a missing peripheral group into an empty list before sorting.
            view.peripheralList.addAll(filterItem.orEmpty().sort(map))
            // 無列表觀察
            view.noRobotProperty.set(view.robotList.size <= 0)
            view.noEndEffectorProperty.set(view.endEffectList.size <= 0)
            view.noMachineProperty.set(view.machineList.size <= 0)
            view.noPeripheralProperty.set(view.peripheralList.size <= 0)
            // 清除選取項目
            view.workcellViewController.selectedItemProperty.value = null
            // 更新ListView
            view.lvRobotWorkCellItem.refresh()
            // Each list view is refreshed only after its list has been refilled and the selection
            // cleared, so no stale row stays selected.
            view.lvEndEffectorWorkCellItem.refresh()
            view.lvMachineWorkCellItem.refresh()
            view.lvPeripheralWorkCellItem.refresh()
            // 更新剪貼簿
            view.taskBuilderEditController.refreshClipboard()
            // Both clipboards are refreshed last, after every list holds the new items.
            view.taskWriterEditController.refreshClipboard()
        }.join()
    }

}
