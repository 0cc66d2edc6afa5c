/*
 * A property delegate that reads a suspend action on a workcell type from a component's params
 * under the property's name. It returns the stored lambda, then the non-null default, and
 * otherwise raises an error.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WorkcellTypeActionParam(
    private val defaultValue: (suspend (WorkcellType<out WorkcellItem>) -> Unit)?
) : ReadOnlyProperty<Component, suspend (WorkcellType<out WorkcellItem>) -> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>): suspend (WorkcellType<out WorkcellItem>) -> Unit {
        // Function types are erased at run time, so this cast cannot check the lambda's parameter
        // type.
        val param = thisRef.params[property.name] as? (suspend (WorkcellType<out WorkcellItem>) -> Unit)
        if (param == null) {
            if (defaultValue != null) return defaultValue
            if (property.returnType.isMarkedNullable) return defaultValue as (suspend (WorkcellType<out WorkcellItem>) -> Unit)
            error("param for name [${property.name}] has not been set")
        }
        return param
    }
}
