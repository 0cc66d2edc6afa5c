/*
 * Resolves IoController for a delegated read-only property using find with the stored scope and
 * parameters.
 */
package dra.smartcontroller.view

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject14(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * thisRef and property are not consulted.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
