/*
 * A property delegate whose getValue looks up LoadingView through tornadofx find, using the stored
 * scope and params on every read; the delegate itself keeps no instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class AnalogWeldingConditionSettingPopupInject2(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView =
        find(LoadingView::class, overrideScope, params)
}
