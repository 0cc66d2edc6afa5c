/*
 * Property delegate that supplies a PopupView resolved through TornadoFX find in a fixed scope
 * with optional params.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupNetworkSmartVisionModuleViewInject1(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, PopupView> {
    /**
     * Looks up again on every read; thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<PopupView>(overrideScope, params)
}
