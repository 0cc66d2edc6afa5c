/*
 * Each read of the delegated property resolves a CobosolNetworkController through find using the
 * override scope and optional params, without caching the result.
 */
package dra.smartcontroller.view.setup.cobosol

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CobosolNetworkControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, CobosolNetworkController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): CobosolNetworkController = find(CobosolNetworkController::class, overrideScope, params)
}
