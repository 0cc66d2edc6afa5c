/*
 * Acts as a read-only property delegate that fetches an IoController through find, using a fixed
 * scope and parameters, on every read.
 */
package dra.smartcontroller.view.task

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingControlPopupInject2(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    /**
     * The owning component and property are ignored; each access repeats the lookup, as no result
     * is stored here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(IoController::class, overrideScope, params)
}
