/*
 * Reads a UUID from the owning component's params under the property name. A missing or non-UUID
 * entry falls back to the constructor default, then to null for a nullable property, and otherwise
 * raises an error.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component
import java.util.UUID
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UuidParamDelegate<T : Component>(val defaultValue: Any?) : ReadOnlyProperty<T, UUID?> {
    override fun getValue(thisRef: T, property: KProperty<*>) : UUID?=
            (thisRef.params[property.name] as? UUID)
                    ?: if (defaultValue != null) defaultValue as UUID
                    else if (property.returnType.isMarkedNullable) defaultValue as UUID?
                    else error("param for name [${property.name}] has not been set")
}
