/*
 * Returns a WorkcellToolCenterPosition from the owning component's params, keyed by the property
 * name. An entry of another type counts as absent, and a non-null constructor default is then cast
 * and returned. With no default on a non-nullable property, reading raises an error that names the
 * parameter.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.WorkcellToolCenterPosition
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellToolCenterPositionParamDelegate<T : Component>(val defaultValue: Any?) : ReadOnlyProperty<T, WorkcellToolCenterPosition> {
    override fun getValue(thisRef: T, property: KProperty<*>) : WorkcellToolCenterPosition=
            (thisRef.params[property.name] as? WorkcellToolCenterPosition)
                    ?: if (defaultValue != null) defaultValue as WorkcellToolCenterPosition
                    else if (property.returnType.isMarkedNullable) null as WorkcellToolCenterPosition
                    else error("param for name [${property.name}] has not been set")
}
