/*
 * Runs the owning edit view's zone simulation, then finds the work cell simulator view and has it
 * redraw the zone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView

internal class DockRedrawJob (private val owner: ProtectedZoneCuboidEditView) {
    suspend fun run() {
        owner.simulateZone()
        val dock = owner.find<WorkCellSimulatorView>()
        dock.redrawZone()
    }
}
