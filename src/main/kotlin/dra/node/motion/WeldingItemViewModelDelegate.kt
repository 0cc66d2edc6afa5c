/*
 * Lets a component property obtain a WayPointWeldingItemViewModel by handing each read to
 * TornadoFX find.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingItemViewModelDelegate( private val overrideScope: Scope, private val params: Map<String, Any?>): ReadOnlyProperty<Component, WayPointWeldingItemViewModel> {

    /**
     * The lookup uses the scope and params fixed at construction, so thisRef is ignored.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = find(WayPointWeldingItemViewModel::class, overrideScope, params)

}
