/*
 * Property delegate that reads a WorkcellItem from the owning component's params, keyed by the
 * property name, with a default for a missing or mistyped entry.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellItemParam(private val defaultValue: WorkcellItem?) : ReadOnlyProperty<Component, WorkcellItem?> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellItem? {
        val param = thisRef.params[property.name] as? WorkcellItem
        if (param == null) {
            if (defaultValue != null) return defaultValue
            // Here defaultValue is null, so a nullable property reads null while a non-null one
            // falls through to the exception.
            if (property.returnType.isMarkedNullable) return defaultValue as WorkcellItem?
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }
}
