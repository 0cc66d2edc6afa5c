package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import javafx.event.ActionEvent

/**
 * 엔드 이펙터 카테고리를 위한 핸들러 클래스 (CategoryHandler)
 *
 * 이 클래스는 엔드 이펙터와 관련된 버튼 클릭 이벤트를 처리합니다.
 *    - endEffectList의 복사본으로 pushMainSub 함수를 호출합니다.
 */
internal class EndEffectCategoryHandler(
    private val view: WorkCellManagerView,
) {
    suspend fun onAction(event: ActionEvent) {
        val category = WorkcellMainCategory.EndEffector

        // Snapshot taken so pushMainSub works on a fixed list even if endEffectList changes
        // afterwards.
        val list = view.endEffectList.toList()

        view.pushMainSub(category, list, null)
    }
}
