package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [PermissionBtnController] in the given scope on every read.
 */
class PermissionBtnControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, PermissionBtnController> {
    /**
     * The owner is unused, and only overrideScope and params determine the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PermissionBtnController {
        // Each read performs a fresh find.
        return find(PermissionBtnController::class , scope = overrideScope ,params = params)
    }
}
