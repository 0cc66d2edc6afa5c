/*
 * Read-only property delegate that gets an IoController through TornadoFX find, using the scope
 * and params given at construction.
 */
package dra.smartcontroller.view.status

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Nothing is cached here, so each property access calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(overrideScope, params)
}
