/*
 * Read-only property delegate giving the JogController found in a fixed scope with fixed
 * parameters.
 */
package dra.smartcontroller.view.jog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupJogControllerProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, JogController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): JogController {
        // Each access repeats the lookup, and the receiver component is ignored.
        return find(JogController::class, overrideScope, params)
    }
}
