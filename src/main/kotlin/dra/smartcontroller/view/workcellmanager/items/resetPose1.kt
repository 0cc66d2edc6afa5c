package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

/**
 * 1번 pose를 초기화하는 함수입니다.
 */
internal fun CollisionDetectionMuteZoneCuboidEditView.resetPose1(event: ActionEvent) {
    // 1번 pose가 보이도록 한 다음 해당 pose를 초기화합니다.
    viewAccordion.expandedPane = pose1pane
    // Expanding pose1pane before the reset keeps the cleared fields on screen.
    pose1.reset()
}
