package dra.node.welding

import dra.node.welding.SinusoidalWeavingConditionView.Parameter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ParameterDelegate(
        private val defaultValue: Parameter?
) : ReadOnlyProperty<Component, Parameter> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Parameter {
        // values of another type count as not set
        val param = thisRef.params[property.name] as? Parameter
        return when {
            // A missing entry, or one of another type, falls back to defaultValue; with no
            // default, a nullable property reads null and any other fails instead of returning.
            param == null -> when {
                defaultValue != null -> defaultValue
                property.returnType.isMarkedNullable -> absent<Parameter>()
                else -> error("param for name [${property.name}] has not been set")
            }

            else -> param
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
