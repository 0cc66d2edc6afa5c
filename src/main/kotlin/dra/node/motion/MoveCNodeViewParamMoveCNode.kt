package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class MoveCNodeViewParamMoveCNode(private val defaultValue: MoveCNode?) : ReadOnlyProperty<Component, MoveCNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveCNode {
        // Keyed by property name. A missing or non-MoveCNode entry falls back to defaultValue.
        // Without one, a nullable property reads null; any other throws IllegalStateException.
        return thisRef.params[property.name] as? MoveCNode ?: if (defaultValue != null) defaultValue else if (property.returnType.isMarkedNullable) absent<MoveCNode>() else throw IllegalStateException("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
