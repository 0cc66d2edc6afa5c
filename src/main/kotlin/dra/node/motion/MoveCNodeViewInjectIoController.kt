/*
 * Delegate that resolves an IoController through tornadofx find, using a fixed scope and params.
 */
package dra.node.motion

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectIoController(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Called on each access, and overrideScope is used in place of the component's own scope.
        return find(overrideScope, params)
    }
}
