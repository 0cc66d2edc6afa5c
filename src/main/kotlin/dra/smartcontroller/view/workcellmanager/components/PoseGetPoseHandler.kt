/*
 * Suspendable action handler that copies the robot's current flange pose into one reference pose
 * model, then expands that pose's pane in the reference pose accordion.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.event.ActionEvent
import javafx.scene.control.TitledPane

/**
 * 현재 플랜지 포즈를 포즈 모델에 저장하고 해당 패널을 펼친다.
 */
internal class PoseGetPoseHandler(
    private val view: WorkcellToolCenterPositionEditView,
    private val pose: PoseModel,
    private val poseTitledPane: TitledPane,
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        pose.setValues(view.robotInfo.flangePose)

        // Setting expandedPane collapses whichever pane was open, since an accordion keeps at most
        // one pane expanded.
        view.referencePoseAccordion.expandedPane = poseTitledPane
    }
}
