/*
 * Property delegate that takes the pallet position from the component's params under the
 * property's name, falls back to the constructor default, and throws when neither exists.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import kotlin.TypeCastException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WorkcellBasicPalletPositionAdvancedParameter(
    private val defaultValue: WorkcellBasicPalletPositionAdvanced?
) : ReadOnlyProperty<Component, WorkcellBasicPalletPositionAdvanced> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellBasicPalletPositionAdvanced {
        // The safe cast gives null for a value of another type, so such a value falls through to
        // the default just as a missing key does.
        val param =
            thisRef.params[property.name] as? WorkcellBasicPalletPositionAdvanced

        return when {
            param != null -> param
            defaultValue != null -> defaultValue
            // This branch is reached only when defaultValue is null, so it always throws
            // TypeCastException.
            property.returnType.isMarkedNullable -> defaultValue
                ?: throw TypeCastException("null cannot be cast to non-null type dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced")
            else -> error("param for name [${property.name}] has not been set")
        }
    }
}
