package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

// No extra setup for the third component lookup in makeListView.
private val makeListViewFindOp3: Component.() -> Unit = {}
