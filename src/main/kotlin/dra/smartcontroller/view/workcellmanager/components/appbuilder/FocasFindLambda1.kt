package dra.smartcontroller.view.workcellmanager.components.appbuilder

import tornadofx.Component

/**
 * Stateless singleton, so every use shares this one instance.
 */
object FocasFindLambda1 : (Component) -> Unit{
    override fun invoke(component: Component) {
        // does nothing to the found component
    }
}
