package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

/**
 * 현재 로봇의 위치를 pose1에 저장하는 함수입니다.
 */
internal fun CollisionDetectionMuteZoneCuboidEditView.loadPose1FromWorkspace(event: ActionEvent) {
    // 1번 pose가 보이도록 합니다.
    viewAccordion.expandedPane = pose1pane
    // 그 다음 현재의 위치를 workcellCoordinate형태로 변환하고 화면에 반영합니다.
    pose1.setValues(robotInfo.getCoordinatePose(
            taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
