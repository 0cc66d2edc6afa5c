/*
 * Lets a component property obtain a WayPointNodeViewModelL through TornadoFX find on each read.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ModelLDelegate(private val overrideScope: Scope, private val params: Map<String, Any?>): ReadOnlyProperty<Component, WayPointNodeViewModelL> {
    /**
     * The lookup takes its scope and params from the constructor, so thisRef and the property name
     * are ignored.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = find(WayPointNodeViewModelL::class, overrideScope, params)
}
