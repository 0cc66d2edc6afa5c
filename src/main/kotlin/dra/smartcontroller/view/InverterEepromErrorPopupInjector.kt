package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [InverterEepromErrorPopup] in the given scope on every read.
 */
class InverterEepromErrorPopupInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, InverterEepromErrorPopup> {
    /**
     * thisRef is ignored, and the popup comes from overrideScope with the given params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): InverterEepromErrorPopup {
        // Not cached, so each access repeats the lookup.
        return find(InverterEepromErrorPopup::class , scope = overrideScope ,params = params)
    }
}
