package dra.smartcontroller.controller

import tornadofx.Component

// No-op initializer passed to find in permissionGranted.
val PermissionGrantedFind1: Component.() -> Unit = {
}
