/*
 * Lets a Component declare a PermissionBtnController property whose value comes from TornadoFX's
 * find in the scope held here.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PermissionBtnControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PermissionBtnController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PermissionBtnController {
        // params may be null and is passed to find unchanged, while thisRef and property are
        // unused.
        return find(PermissionBtnController::class, overrideScope, params)
    }
}
