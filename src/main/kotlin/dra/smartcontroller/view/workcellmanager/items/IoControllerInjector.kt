/*
 * Property delegate that resolves an IoController through TornadoFX find, using the scope and
 * parameter map given at construction rather than anything taken from the component that holds the
 * property.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>)
    : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Nothing is cached here, so each read of the delegated property repeats the lookup.
        return find(IoController::class, overrideScope, params)
    }
}
