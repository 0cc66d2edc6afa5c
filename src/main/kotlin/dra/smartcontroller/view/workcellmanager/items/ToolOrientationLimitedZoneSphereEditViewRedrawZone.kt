/*
 * Suspends while the view simulates its zone, and only after that asks the WorkCellSimulatorView
 * to redraw the zone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView

internal class ToolOrientationLimitedZoneSphereEditViewRedrawZone(
    private val view: ToolOrientationLimitedZoneSphereEditView
) {
    suspend operator fun invoke() {

        view.simulateZone()

        view.find(WorkCellSimulatorView::class)
            .redrawZone()
    }
}
