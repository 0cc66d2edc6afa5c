package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

/* Empty configuration block passed to find(). */
object ComponentNoOp1: (Component) -> Unit { override fun invoke(p1: Component) {} }
