/*
 * Suspending click handler that sets WorkCellManagerCategoryView.safetyTest to false, the
 * view-side flag rather than ClientManager's; the event is ignored.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import javafx.event.ActionEvent

internal class SafetyTestOffClick : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        WorkCellManagerCategoryView.safetyTest = false

    }
}
