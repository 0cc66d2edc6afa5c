package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [InverterErrorPopup] in the given scope on every read.
 */
class InverterErrorPopupInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, InverterErrorPopup> {
    /**
     * The popup is resolved in overrideScope, whatever scope the owning component uses.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): InverterErrorPopup {
        // find is called on every read.
        return find(InverterErrorPopup::class , scope = overrideScope ,params = params)
    }
}
