/*
 * Suspendable action handler that resets one reference pose model and then expands that pose's
 * pane in the reference pose accordion, so the cleared fields are on view.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.event.ActionEvent
import javafx.scene.control.TitledPane

/**
 * 포즈 모델을 초기화하고 해당 패널을 펼친다.
 */
internal class PoseResetHandler(
    private val view: WorkcellToolCenterPositionEditView,
    private val pose: PoseModel,
    private val poseTitledPane: TitledPane,
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        pose.reset()

        view.referencePoseAccordion.expandedPane = poseTitledPane
    }
}
