/*
 * Exposes an IoController as a read-only delegated property by resolving it with TornadoFX find in
 * a fixed scope with optional params.
 */
package dra.node.motion

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Each read repeats the lookup; the delegating component and property are not used.
        return find<IoController>(overrideScope, params)
    }
}
