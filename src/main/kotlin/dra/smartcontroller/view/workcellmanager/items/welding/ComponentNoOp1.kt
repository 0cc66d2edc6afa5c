package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

/* Empty configuration block passed to find(). */
object ComponentNoOp1: (Component) -> Unit { override fun invoke(component: Component) {} }
