/*
 * Property delegate that resolves an IoController through tornadofx find with the given scope and
 * params, repeating the lookup on every read instead of caching it.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, IoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(overrideScope, params)
    }
}
