/*
 * Property delegate that resolves an IoController through tornadofx find with a fixed scope and
 * parameters, calling find again on every read and keeping no reference itself.
 */
package dra.node.motion

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerFinder(
    private val overrideScope: Scope,
    private val params: Map<*, *>?,
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find<IoController>(overrideScope, params)
    }
}
