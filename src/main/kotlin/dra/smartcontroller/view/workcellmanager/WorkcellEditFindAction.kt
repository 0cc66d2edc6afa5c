package dra.smartcontroller.view.workcellmanager

import tornadofx.Component

// Empty configuration block used when looking up the edit view component
internal val workcellEditFindAction: Component.() -> Unit = {}
