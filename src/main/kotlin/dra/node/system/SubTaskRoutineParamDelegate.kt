/*
 * Resolves a delegated property to a SubTaskRoutine taken from the component's params, keyed by
 * the property's name, each time it is read.
 */
package dra.node.system

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * Reads a [SubTaskRoutine] from the component's params under the property's name, falling back to [defaultValue].
 */
class SubTaskRoutineParamDelegate(
        private val defaultValue: Any?) :
        ReadOnlyProperty<Component, SubTaskRoutine> {

    override fun getValue(thisRef: Component, property: KProperty<*>): SubTaskRoutine {

        // A param of another type counts as missing because of the safe cast, so the default is
        // used instead.
        return thisRef.params[property.name] as? SubTaskRoutine
                ?:
                if (defaultValue != null) defaultValue as SubTaskRoutine
                else if (property.returnType.isMarkedNullable) absent<SubTaskRoutine>()
                else error("param for name [${property.name}] has not been set")
    }

    /**
     * Returns null typed as T, letting a nullable property read null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
