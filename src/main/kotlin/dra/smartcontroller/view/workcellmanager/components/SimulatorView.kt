/*
 * Implemented by views that push their item's zone to the simulator.
 */
package dra.smartcontroller.view.workcellmanager.components

interface SimulatorView {
    fun simulateZone()
}
