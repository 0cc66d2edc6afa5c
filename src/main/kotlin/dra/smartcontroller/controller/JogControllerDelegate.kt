/*
 * Resolves a JogController on demand for a Component property, always from overrideScope with the
 * stored params.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.jog.JogController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, JogController> {
    /**
     * The delegate keeps no instance and hands back whatever find returns on this read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): JogController =
            find(JogController::class, overrideScope, params)

}
