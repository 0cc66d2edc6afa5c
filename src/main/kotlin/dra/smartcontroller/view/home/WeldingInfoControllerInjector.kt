/*
 * Read-only delegate that resolves a WeldingInfoController through TornadoFX find, pinned to the
 * scope and params passed in.
 */
package dra.smartcontroller.view.home

import dra.node.advanced.WeldingInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingInfoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, WeldingInfoController> {

    /**
     * Every read repeats the lookup; the receiving component and property are not consulted.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingInfoController {
        return find<WeldingInfoController>(overrideScope, params)
    }
}
