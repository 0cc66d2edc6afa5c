package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.event.ActionEvent

/**
 * 현재 로봇의 위치를 pose2에 저장하는 함수입니다.
 */
internal fun CollisionDetectionMuteZoneCuboidEditView.loadPose2FromWorkspace(event: ActionEvent) {
    // Expand pose2pane first so the values loaded below are visible, as for pose1.
    viewAccordion.expandedPane = pose2pane
    // 그 다음 현재의 위치를 workcellCoordinate형태로 변환하고 화면에 반영합니다.
    pose2.setValues(robotInfo.getCoordinatePose(
            taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
}
