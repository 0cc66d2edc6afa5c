/*
 * Property delegate that, on every read of the property, looks up an IoController through the
 * fixed override scope and params.
 */
package controller

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerInjector(private val overrideScope: Scope,
                           private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // find gets its type argument from the return type, so this looks up IoController.
        return find(overrideScope, params)
    }
}
