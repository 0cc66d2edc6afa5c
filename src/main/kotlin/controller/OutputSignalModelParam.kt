/*
 * Resolves an OutputSignalModel parameter of a TornadoFX component from params by property name,
 * then from defaultValue. It throws for a non-nullable property when neither is set.
 */
package controller

import dra.wci.model.model.OutputSignalModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class OutputSignalModelParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, OutputSignalModel> {

    /**
     * For a nullable property with nothing set, absent() hands back null.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? OutputSignalModel
        ?: defaultValue as OutputSignalModel?
        ?: (
                if (property.returnType.isMarkedNullable)
                    absent<OutputSignalModel>()
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )

    /**
     * Casting null to an erased T does no runtime check, so null comes back under a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
