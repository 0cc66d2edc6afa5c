/*
 * Property delegate that resolves IoController through tornadofx find with the stored scope and
 * parameters on every read, so the owner and property name play no part.
 */
package dra.node.motion

import dra.engine.IoController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, IoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
