/*
 * Recomputes the edited zone in the view first, then asks the WorkCellSimulatorView it finds to
 * redraw its zones.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView

internal class SimulatorRedrawAction(private val view: CollisionDetectionMuteZonePolygonPrismEditView) {
    suspend fun redraw() {
        view.simulateZone()
        view.find<WorkCellSimulatorView>().redrawZone()
    }
}
