package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

/**
 * Another do-nothing Component callback, kept as its own separate singleton object.
 */
object ComponentFindAction2 : (Component) -> Unit
    {
        override fun invoke(component: Component) = Unit
    }
