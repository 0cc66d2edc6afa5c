/*
 * Property delegate that supplies a WeldingInfoController by calling tornadofx find with its
 * stored override scope and optional params map.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject4(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingInfoController> {
    /**
     * Nothing is cached in this class, so find runs on each access; the owning component and
     * property descriptor go unused.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): WeldingInfoController = find(WeldingInfoController::class, overrideScope, params)
}
