package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import javafx.event.ActionEvent

/**
 * 로봇 카테고리를 위한 핸들러 클래스 (CategoryHandler)
 *
 * 이 클래스는 로봇과 관련된 버튼 클릭 이벤트를 처리합니다.
 *    - robotList의 복사본으로 pushMainSub 함수를 호출합니다.
 */
internal class RobotCategoryHandler(
    private val view: WorkCellManagerView,
) {
    suspend fun onAction(event: ActionEvent) {
        val category = WorkcellMainCategory.Robot

        // Copying first means later changes to robotList cannot alter the list handed to
        // pushMainSub.
        val list = view.robotList.toList()

        view.pushMainSub(category, list, null)
    }
}
