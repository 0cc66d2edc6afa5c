/*
 * Supplies an IoController through a read-only delegated property, looked up with TornadoFX find
 * in the scope and parameters fixed at construction.
 */
package controller

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Each read repeats the lookup.
        return find<IoController>(overrideScope, params)
    }
}
