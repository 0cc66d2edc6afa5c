/*
 * Read-only property delegate that returns an IoController looked up with tornadofx find in the
 * stored scope, with the optional params.
 */
package dra.smartcontroller.view.task

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject2(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Every read calls find again with the same scope and params; thisRef and property play no
     * part in the lookup.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)
}
