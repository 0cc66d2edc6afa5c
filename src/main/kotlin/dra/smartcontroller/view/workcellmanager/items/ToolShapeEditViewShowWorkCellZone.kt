/*
 * Runs the zone simulation, shows the base world axis, then has the simulator view redraw the
 * zone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView

internal suspend fun ToolShapeEditView.showWorkCellZone() {
    this.simulateZone();
    WorkCellSimulator.showBaseWorldAxis();
    find<WorkCellSimulatorView>().redrawZone()
}
