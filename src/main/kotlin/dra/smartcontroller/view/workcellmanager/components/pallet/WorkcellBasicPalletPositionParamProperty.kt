/*
 * Lets a tornadofx Component read a WorkcellBasicPalletPosition from its params by property name,
 * with a fallback default.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellBasicPalletPosition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

/**
 * With a null defaultValue, a missing param gives null only to properties declared nullable;
 * others make getValue throw.
 */
class WorkcellBasicPalletPositionParamProperty(
    private val defaultValue: WorkcellBasicPalletPosition?
) : ReadOnlyProperty<Component, WorkcellBasicPalletPosition> {

    /**
     * A param stored under the property's name wins, then defaultValue; a param of another type
     * counts as unset.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellBasicPalletPosition =
        (thisRef.params[property.name] as? WorkcellBasicPalletPosition)
            ?: defaultValue
            ?: if (property.returnType.isMarkedNullable) nullValue<WorkcellBasicPalletPosition>()
            else throw IllegalStateException("param for name [${property.name}] has not been set")

    /**
     * Lets null pass through the non-null declared return type, for nullable delegated properties.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T
}
