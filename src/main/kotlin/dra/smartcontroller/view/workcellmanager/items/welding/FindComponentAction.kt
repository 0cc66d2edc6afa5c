package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

// No-op configuration applied to the component returned by find()
val FindComponentAction: Component.() -> Unit = { }
