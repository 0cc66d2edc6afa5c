/*
 * Delegate that gets a CustomCodeNodeViewModel through TornadoFX find, using the scope and params
 * fixed at construction; the owning component and property are ignored.
 */
package dra.node.other

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CustomCodeNodeViewModelInjector(
        private val overrideScope: Scope,
        private val params: Map<Any?, Any?>
) : ReadOnlyProperty<Component, CustomCodeNodeViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): CustomCodeNodeViewModel {
        // The lookup runs on every read, and nothing is cached here.
        return find(CustomCodeNodeViewModel::class, overrideScope, params)
    }
}
