/*
 * Suspend action tied to its owner's view: it simulates the zone, shows the base world axis, then
 * redraws the zone in the simulator view found from that view.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView

internal class WorldCoordinateEditViewOnDock2Lambda1(private val owner: WorldCoordinateEditViewOnDock2) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.view.simulateZone()
        WorkCellSimulator.showBaseWorldAxis()
        owner.view.find(WorkCellSimulatorView::class).redrawZone()
    }
}
