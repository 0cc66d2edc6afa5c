/*
 * A delegate that looks up a component's Param under the property name in its params map, falling
 * back to a default, then null, then an error.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.smartcontroller.view.workcellmanager.components.appbuilder.WciAppbuilderFocasEditView.Param
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class ParamDelegate(private val defaultValue: Param?) : ReadOnlyProperty<Component, Param> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Param {
        // The as? cast treats an entry of another type like a missing one. For example, a nullable
        // property with no entry and no default yields null, while a non-null one throws.
        return thisRef.params[property.name] as? Param
                ?: defaultValue
                ?: if (property.returnType.isMarkedNullable) nullParam()
                else error("param for name [${property.name}] has not been set")
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> nullParam(): T = null as T
