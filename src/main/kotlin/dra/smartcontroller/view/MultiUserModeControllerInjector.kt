package dra.smartcontroller.view

import dra.smartcontroller.view.setup.MultiUserModeController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [MultiUserModeController] in the given scope on every read.
 */
class MultiUserModeControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, MultiUserModeController> {
    /**
     * The owner's scope is ignored, and overrideScope decides which controller instance is
     * returned.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MultiUserModeController {
        // The result is not cached, so each access calls find again.
        return find(MultiUserModeController::class , scope = overrideScope ,params = params)
    }
}
