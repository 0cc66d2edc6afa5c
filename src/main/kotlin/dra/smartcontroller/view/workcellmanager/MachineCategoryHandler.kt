package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import javafx.event.ActionEvent

/**
 * 머신 카테고리를 위한 핸들러 클래스 (CategoryHandler)
 *
 * 이 클래스는 머신과 관련된 버튼 클릭 이벤트를 처리합니다.
 *    - machineList의 복사본으로 pushMainSub 함수를 호출합니다.
 */
internal class MachineCategoryHandler(
    private val view: WorkCellManagerView,
) {
    suspend fun onAction(event: ActionEvent) {
        val category = WorkcellMainCategory.Machine

        // Passing a copy keeps later edits to machineList from reaching the list pushMainSub
        // received.
        val list = view.machineList.toList()

        view.pushMainSub(category, list, null)
    }
}
