package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

// No extra setup for the second component lookup in makeListView.
private val makeListViewFindOp2: Component.() -> Unit = {}
