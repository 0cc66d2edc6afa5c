/*
 * Gives a Component a JogController by property delegation, calling tornadofx find with the stored
 * scope and params on every read rather than caching.
 */
package dra.smartcontroller.view.jog

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class JogControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, JogController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): JogController {
        return find(JogController::class, overrideScope, params)
    }
}
