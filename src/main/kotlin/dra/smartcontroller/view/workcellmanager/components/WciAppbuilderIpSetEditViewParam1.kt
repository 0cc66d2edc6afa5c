/*
 * Read-only delegate that resolves a Param from the owning component's params map, keyed by the
 * delegated property's name.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.smartcontroller.view.workcellmanager.components.WciAppbuilderIpSetEditView.Param

import kotlin.TypeCastException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * The safe cast treats a stored value that is not a Param as missing; with no default either, a
 * nullable property gets TypeCastException, otherwise IllegalStateException naming the key.
 */
class WciAppbuilderIpSetEditViewParam1(
    private val defaultValue: Param?
) : ReadOnlyProperty<Component, Param> {
    // Takes the component's param of the property's name, falling back to the default value
    override fun getValue(thisRef: Component, property: KProperty<*>): Param =
        thisRef.params[property.name] as? Param ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) throw TypeCastException("null cannot be cast to non-null type dra.smartcontroller.view.workcellmanager.components.WciAppbuilderIpSetEditView.Param") else throw IllegalStateException("param for name [${property.name}] has not been set")
}
