package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

// No extra setup for the fourth component lookup in makeListView.
private val makeListViewFindOp4: Component.() -> Unit = {}
