/*
 * Property delegate that, on every read, resolves an IoController through TornadoFX find in the
 * fixed override scope with the given params.
 */
package dra.node.common

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(overrideScope, params)
}
