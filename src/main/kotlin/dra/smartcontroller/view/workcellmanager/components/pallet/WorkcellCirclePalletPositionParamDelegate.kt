/*
 * Resolves a pallet position from a component's params, checked before the constructor default.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellCirclePalletPosition
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a [WorkcellCirclePalletPosition] parameter from the component's params by the property name,
 * falling back to [defaultValue] when the parameter isn't supplied.
 */
internal class WorkcellCirclePalletPositionParamDelegate(private val defaultValue: Any?) : ReadOnlyProperty<Component, WorkcellCirclePalletPosition> {
    /**
     * A param stored under the property name but of another type counts as absent, because the
     * safe cast yields null; for example, a String under "position" falls through to defaultValue.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellCirclePalletPosition {
        (thisRef.params[property.name] as? WorkcellCirclePalletPosition)?.let {
            return it
        } ?: run {
            defaultValue?.let {
                return defaultValue as WorkcellCirclePalletPosition
            } ?: run {
                if (property.returnType.isMarkedNullable) {
                    return defaultValue as WorkcellCirclePalletPosition
                } else {
                    // Reached only when there is no matching param and no default for a
                    // non-nullable property; it throws IllegalStateException naming the property.
                    error("param for name [${property.name}] has not been set")
                }
            }
        }
    }
}
