package dra.smartcontroller.view

import tornadofx.Component

// No-op configuration block passed to find()
val recoveryFindPredicate1: Component.() -> Unit = {}
