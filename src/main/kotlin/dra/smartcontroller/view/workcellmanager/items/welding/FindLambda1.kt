/*
 * Singleton Component callback whose invoke returns Unit without touching the component.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

private object FindLambda1 : Function1<Component, Unit> {
    override fun invoke(component: Component) {
    }

}
