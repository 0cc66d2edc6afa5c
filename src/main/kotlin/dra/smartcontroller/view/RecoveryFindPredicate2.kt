package dra.smartcontroller.view

import tornadofx.Component

// No-op configuration block passed to find()
val recoveryFindPredicate2: Component.() -> Unit = {}
