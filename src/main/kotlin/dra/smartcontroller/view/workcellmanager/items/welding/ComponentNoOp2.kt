package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

/* Empty configuration block passed to find(). */
object ComponentNoOp2: (Component) -> Unit { override fun invoke(component: Component) {} }
