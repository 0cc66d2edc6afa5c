/*
 * Property delegate that reads a list of WorkcellItem from the owning component's params under the
 * property's own name, then falls back to a default, then to null, then to an error.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellItemListParam(private val defaultValue: List<WorkcellItem>?) : ReadOnlyProperty<Component, List<WorkcellItem>> {
    override fun getValue(thisRef: Component, property: KProperty<*>): List<WorkcellItem> {
        // The cast checks only that the value is a List, not its element type; a missing key or a
        // non-list value gives null.
        @Suppress("UNCHECKED_CAST")
        val param = thisRef.params[property.name] as? List<WorkcellItem>
        if (param == null) {
            if (defaultValue != null) return defaultValue
            if (property.returnType.isMarkedNullable) return nullValue()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T
}
