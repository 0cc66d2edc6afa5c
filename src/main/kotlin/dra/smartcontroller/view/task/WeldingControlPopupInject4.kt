/*
 * Acts as a read-only property delegate that looks up a WeldingInfoController through find, with a
 * fixed scope and parameters, on every read.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingControlPopupInject4(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingInfoController> {
    /**
     * The owning component and property play no part in the lookup, which runs again on each
     * access because nothing is cached here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingInfoController =
        find(WeldingInfoController::class, overrideScope, params)
}
