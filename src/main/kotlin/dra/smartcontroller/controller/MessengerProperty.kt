/*
 * Read-only property delegate that gives any Component a Messenger, found in a fixed scope with
 * fixed params.
 */
package dra.smartcontroller.controller

import dra.engine.Messenger
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MessengerProperty(private val overrideScope: Scope, private val params: Map<*, *>?):
    ReadOnlyProperty<Component, Messenger> {
    /**
     * Each read calls find again with the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): Messenger =
        find(Messenger::class, overrideScope, params)
}
