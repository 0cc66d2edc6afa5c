/*
 * Expands the pose2 pane in the accordion, then resets the pose2 fields.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

/**
 * 2번 pose를 초기화하는 함수입니다.
 */
internal fun CollisionDetectionMuteZoneCuboidEditView.resetPose2(event: ActionEvent) {
    viewAccordion.expandedPane = pose2pane
    pose2.reset()
}
