/*
 * Delegates a read-only property to tornadofx.find, looking up the PopupView in the given scope
 * with the given params on every read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

class AnalogWeldingMachineEditViewInject2(private val overrideScope: tornadofx.Scope, private val params: Map<*, *>?) : kotlin.properties.ReadOnlyProperty<tornadofx.Component, dra.common.view.PopupView> {
    override fun getValue(thisRef: tornadofx.Component, property: kotlin.reflect.KProperty<*>): dra.common.view.PopupView =
            tornadofx.find(overrideScope, params)
}
