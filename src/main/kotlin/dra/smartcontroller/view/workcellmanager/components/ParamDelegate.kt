/*
 * A read-only property delegate that looks up a value in a TornadoFX component's params. If no
 * value is found, it falls back to the constructor default, or it throws when there is no default.
 */
package dra.smartcontroller.view.workcellmanager.components

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * Reads a [WciAppbuilderSerialSetEditView.Param] from the component's params, keyed by the property name.
 */
class ParamDelegate(private val defaultValue: Any?) :
        ReadOnlyProperty<Component, WciAppbuilderSerialSetEditView.Param> {

    override fun getValue(thisRef: Component, property: KProperty<*>): WciAppbuilderSerialSetEditView.Param {
        // The safe cast means an entry of a different type is handled the same way as a missing
        // entry.
        return thisRef.params[property.name] as? WciAppbuilderSerialSetEditView.Param
                ?: when {
                               defaultValue != null -> defaultValue as WciAppbuilderSerialSetEditView.Param
                               // This branch is reached only when defaultValue is null.
                               property.returnType.isMarkedNullable -> defaultValue as WciAppbuilderSerialSetEditView.Param
                               else -> throw IllegalStateException("param for name [${property.name}] has not been set")
                }                    }
}
