/*
 * Property delegate that supplies a UiController through tornadofx find in the stored scope with
 * the stored parameters.
 */
package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, UiController> {

    /**
     * Calls find anew on every read and caches nothing itself.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<UiController>(UiController::class, overrideScope, params)

}
