/*
 * Delegates a read-only property to tornadofx.find, looking up the IoController in the given scope
 * with the given params on every read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

class AnalogWeldingMachineEditViewInject1(private val overrideScope: tornadofx.Scope, private val params: Map<*, *>?) : kotlin.properties.ReadOnlyProperty<tornadofx.Component, dra.engine.IoController> {
    override fun getValue(thisRef: tornadofx.Component, property: kotlin.reflect.KProperty<*>): dra.engine.IoController =
            tornadofx.find(overrideScope, params)
}
