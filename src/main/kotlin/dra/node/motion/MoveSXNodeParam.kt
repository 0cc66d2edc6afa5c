package dra.node.motion

import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveSXNodeParam(private val defaultValue: MoveSXNode?) : ReadOnlyProperty<Component, MoveSXNode> {

    override fun getValue(thisRef: Component, property: KProperty<*>): MoveSXNode {
        // A MoveSXNode passed in params under the property's name wins, then the default;
        // otherwise a nullable property reads null and any other throws.
        return thisRef.params[property.name] as? MoveSXNode ?: defaultValue ?: if (property.returnType.isMarkedNullable) absent<MoveSXNode>() else
            error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
