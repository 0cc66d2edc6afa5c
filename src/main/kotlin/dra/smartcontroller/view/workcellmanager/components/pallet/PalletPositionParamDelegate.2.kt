/*
 * Reads a WorkcellRhombusPalletPosition from the owning component's params map, keyed by the
 * delegated property's name, with a default as fallback.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellRhombusPalletPosition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

internal class PalletPositionParamDelegate(private val defaultValue: WorkcellRhombusPalletPosition?): ReadOnlyProperty<Component, WorkcellRhombusPalletPosition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellRhombusPalletPosition {
        // The safe cast turns a value of another type into null, so a wrongly typed param counts
        // as missing.
        val param: WorkcellRhombusPalletPosition? = thisRef.params[property.name] as? WorkcellRhombusPalletPosition
        // Fallback order is the param, then defaultValue, then null if the property is declared
        // nullable; a non-null property with neither value throws.
        return param ?:
                defaultValue ?:
                        if (property.returnType.isMarkedNullable) {
                            nullValue<WorkcellRhombusPalletPosition>()
                        } else {
                            throw IllegalStateException("param for name [${property.name}] has not been set")
                        }
    }

    /**
     * The cast is unchecked, so null passes as T even though the return type is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T
}
