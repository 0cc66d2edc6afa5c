/*
 * Read-only delegate that resolves an IoController through TornadoFX find using a fixed scope and
 * optional params.
 */
package dra.smartcontroller.view.home

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, IoController> {

    /**
     * Neither thisRef nor property affects the result; only the stored scope and params do.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find<IoController>(overrideScope, params)
    }
}
