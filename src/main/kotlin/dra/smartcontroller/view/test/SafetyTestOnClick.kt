/*
 * Suspending click handler that sets WorkCellManagerCategoryView.safetyTest to true, the view-side
 * flag rather than ClientManager's; the event is ignored.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import javafx.event.ActionEvent

internal class SafetyTestOnClick : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        WorkCellManagerCategoryView.safetyTest = true

    }
}
