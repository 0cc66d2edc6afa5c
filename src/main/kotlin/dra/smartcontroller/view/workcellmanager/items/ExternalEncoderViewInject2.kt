/*
 * Provides a TornadoFX component's IoController as a read-only delegated property, found in a
 * fixed scope with optional parameters.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ExternalEncoderViewInject2(
    private val overrideScope: Scope,
    private val params: kotlin.collections.Map<*, Any?>?
) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Every read calls find again with the stored scope and params, and this delegate keeps no
        // reference to the result.
        return find<IoController>(overrideScope, params)
    }
}
