package controller

import tornadofx.Component

// Default no-op configuration block used by find() in makeModel
val makeModelFindBlock: Component.() -> Unit = {}
