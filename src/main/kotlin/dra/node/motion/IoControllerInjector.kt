/*
 * Resolves the IoController instance through TornadoFX find, using the fixed override scope and
 * params rather than the owning component's own scope.
 */
package dra.node.motion

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<IoController>(overrideScope, params)
}
