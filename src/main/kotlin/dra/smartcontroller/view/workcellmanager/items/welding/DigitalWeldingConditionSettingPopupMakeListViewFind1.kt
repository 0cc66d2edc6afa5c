package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

// No extra setup for the first component lookup in makeListView.
private val makeListViewFindOp1: Component.() -> Unit = {}
