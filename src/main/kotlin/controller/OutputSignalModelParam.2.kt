/*
 * Resolves an OutputSignalModel param by property name. It falls back to the default, then to null
 * for nullable properties, and otherwise throws.
 */
package controller

import dra.wci.model.model.OutputSignalModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class OutputSignalModelParam(private val defaultValue: OutputSignalModel?) : ReadOnlyProperty<Component, OutputSignalModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): OutputSignalModel {
        return thisRef.params[property.name] as? OutputSignalModel ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) absent<OutputSignalModel>()
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }

    /**
     * Casts null to T without a check, so the nullable branch can return null through the non-null
     * getValue signature.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
