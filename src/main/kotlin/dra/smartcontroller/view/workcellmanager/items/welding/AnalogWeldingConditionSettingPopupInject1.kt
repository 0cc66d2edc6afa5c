/*
 * A property delegate whose getValue looks up IoController through tornadofx find, using the
 * stored scope and params on every read; the delegate itself keeps no instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class AnalogWeldingConditionSettingPopupInject1(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(IoController::class, overrideScope, params)
}
