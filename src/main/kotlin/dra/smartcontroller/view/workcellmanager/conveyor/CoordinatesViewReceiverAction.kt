package dra.smartcontroller.view.workcellmanager.conveyor

import tornadofx.Component

/**
 * Does nothing with the component; one shared instance serves all callers.
 */
object CoordinatesViewReceiverAction : Function1<Component, Unit> {
    override fun invoke(component: Component) {
        // No-op action on the found component
    }
}
