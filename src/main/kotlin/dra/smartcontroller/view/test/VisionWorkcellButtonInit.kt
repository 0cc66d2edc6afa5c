/*
 * Sets up a test button that groups the work cell manager's items by main category and takes the
 * Peripherals group. When that group holds an enabled SmartVisionCamera, it replaces the main sub
 * view with a WorkCellManagerCategoryView given the category, the group's items and that camera.
 */
package dra.smartcontroller.view.test

import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.fx.actionFx
import dra.fx.set
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import javafx.scene.control.Button

class VisionWorkcellButtonInit(private val parent: VboxContentInit) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "Vision 워크셀 아이템 화면으로 이동"

            actionFx {
                val category = WorkcellMainCategory.Peripherals
                val items = parent.parent.view.io.engine.workCellManager.all()
                val map = items.groupBy {
                    // Items missing from the manager's map, or without a category, fall under the
                    // null key and so never appear in the Peripherals group.
                    parent.parent.view.io.engine.workCellManager.map[it]?.category?.mainCategory
                }
                val workCellItems = map[category] ?: emptyList()
                // Vision 아이템이 있는지 검사
                val visionWorkCellItem = workCellItems.firstOrNull {
                    it is SmartVisionCamera
                }
                // A missing or disabled camera leaves the screen unchanged and shows no message.
                if(visionWorkCellItem != null && visionWorkCellItem.enable){
                    parent.parent.view.ui.replaceMainSub(
                        parent.parent.view.find<WorkCellManagerCategoryView>(
                            CategoryParam.set(category),
                            WorkCellItemsParam.set(workCellItems),
                            VisionItemParam.set(visionWorkCellItem)
                        )
                    )
                }
            }
            parent.parent.view.applyStyle(this)
        }
    }
}
