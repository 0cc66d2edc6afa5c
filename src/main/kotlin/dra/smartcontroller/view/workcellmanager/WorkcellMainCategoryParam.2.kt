/*
 * A property delegate that reads a WorkcellMainCategory from a TornadoFX component's params under
 * the property's name. If no entry is found, it returns the non-null default, or else fails with
 * an error.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WorkcellMainCategoryParam(
    private val defaultValue: WorkcellMainCategory?
) : ReadOnlyProperty<Component, WorkcellMainCategory> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellMainCategory {
        // An entry of another type counts as missing.
        val param = thisRef.params[property.name] as? WorkcellMainCategory
        if (param == null) {
            if (defaultValue != null) return defaultValue
            if (property.returnType.isMarkedNullable) return defaultValue as WorkcellMainCategory
            error("param for name [${property.name}] has not been set")
        }
        return param
    }
}
