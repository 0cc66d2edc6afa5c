/*
 * Delegate that looks up the DigitalConditionSettingViewModel through TornadoFX find on every
 * read, using the scope and parameters given at construction, not the owner's.
 */
package dra.node.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class ViewModelInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, DigitalConditionSettingViewModel> {

    override fun getValue(thisRef: Component, property: KProperty<*>): DigitalConditionSettingViewModel {
        return find(DigitalConditionSettingViewModel::class, overrideScope, params)
    }
}
