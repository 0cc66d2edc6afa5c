package dra.smartcontroller.view.workcellmanager

import tornadofx.Component

// Empty configuration block used when looking up the view page component
internal val viewPageFindAction: Component.() -> Unit = {}
