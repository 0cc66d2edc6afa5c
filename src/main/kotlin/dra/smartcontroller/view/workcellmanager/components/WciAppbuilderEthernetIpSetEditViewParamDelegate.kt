/*
 * A read-only delegate that resolves a component property to a Param: the value comes from the
 * component's params map under the property's name, or from a default.
 */
package dra.smartcontroller.view.workcellmanager.components

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
internal class WciAppbuilderEthernetIpSetEditViewParamDelegate(private val defaultValue: WciAppbuilderEthernetIpSetEditView.Param?) : ReadOnlyProperty<Component, WciAppbuilderEthernetIpSetEditView.Param> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WciAppbuilderEthernetIpSetEditView.Param {
        // Checks the params entry first and uses it only if it is a Param; for example, a String
        // stored under that name is ignored. Otherwise defaultValue is used, and with neither
        // available a non-nullable property raises an error.
        return ((thisRef.params[property.name] as? WciAppbuilderEthernetIpSetEditView.Param) ?: defaultValue ?: if (property.returnType.isMarkedNullable) defaultValue ?: null as WciAppbuilderEthernetIpSetEditView.Param else error("param for name [" + property + ".name] has not been set"))
    }
}
