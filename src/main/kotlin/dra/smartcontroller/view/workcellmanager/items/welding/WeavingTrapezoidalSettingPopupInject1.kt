/*
 * Acts as a read-only property delegate that resolves IoController through find, using the scope
 * and params captured at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeavingTrapezoidalSettingPopupInject1(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, IoController> {
    /**
     * find is called on every read; thisRef and property are not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}
