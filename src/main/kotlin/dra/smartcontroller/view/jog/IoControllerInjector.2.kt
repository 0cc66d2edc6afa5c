/*
 * Delegate giving a component an IoController, always looked up in the override scope and params
 * given at construction.
 */
package dra.smartcontroller.view.jog

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, IoController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // find is called on each property read; thisRef is not used.
        return find(IoController::class, overrideScope, params)
    }
}
