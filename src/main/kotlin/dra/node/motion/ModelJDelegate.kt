/*
 * Lets a component property obtain a WayPointNodeViewModelJ through TornadoFX find on each read.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ModelJDelegate( private val overrideScope: Scope, private val params: Map<String, Any?>): ReadOnlyProperty<Component, WayPointNodeViewModelJ> {
    /**
     * The lookup uses the stored scope and params, so thisRef and the property name have no
     * effect.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = find(WayPointNodeViewModelJ::class, overrideScope, params)
}
