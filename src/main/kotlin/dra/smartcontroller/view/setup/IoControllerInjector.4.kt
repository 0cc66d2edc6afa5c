/*
 * Property delegate that hands a Component an IoController found through find in the fixed
 * overrideScope, not in the component's own scope.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {

    /**
     * Calls find again on each read; thisRef and property are not used.
     */
    public override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(overrideScope, params)
}
