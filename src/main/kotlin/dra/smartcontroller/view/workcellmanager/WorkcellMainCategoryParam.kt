/*
 * Property delegate that takes a WorkcellMainCategory from the owning component's params under the
 * property's name.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellMainCategoryParam(private val defaultValue: WorkcellMainCategory?) : ReadOnlyProperty<Component, WorkcellMainCategory> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellMainCategory {
        val param = thisRef.params[property.name] as? WorkcellMainCategory
        if (param == null) {
            if (defaultValue != null) return defaultValue
            // Reached only when there is no default: a property declared as WorkcellMainCategory?,
            // with no param and no default, reads null.
            if (property.returnType.isMarkedNullable) return nullValue()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    /**
     * The unchecked cast lets null pass as the non-null return type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T
}
