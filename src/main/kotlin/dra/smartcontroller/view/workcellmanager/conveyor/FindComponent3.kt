package dra.smartcontroller.view.workcellmanager.conveyor

import tornadofx.Component

// Empty configuration block passed to find()
private object FindComponent3 : (Component) -> Unit {
    /**
     * Leaves the component unchanged; the argument is never read.
     */
    override fun invoke(component: Component) {

    }
}
