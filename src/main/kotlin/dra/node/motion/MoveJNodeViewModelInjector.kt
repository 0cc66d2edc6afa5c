/*
 * Property delegate that resolves a MoveJNodeViewModel through TornadoFX find, using the scope and
 * params fixed at construction rather than the owning component's.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveJNodeViewModelInjector(
    private val overrideScope: Scope
    , private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, MoveJNodeViewModel> {

    override fun getValue(thisRef: Component, property: KProperty<*>): MoveJNodeViewModel {
        return find(
            MoveJNodeViewModel::class
            , overrideScope
            , params
        )
    }
}
