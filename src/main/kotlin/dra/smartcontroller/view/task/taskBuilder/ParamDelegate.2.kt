/*
 * Supplies a TaskBuilderTemplateView.Param for the delegated property from the owning component's
 * params map, keyed by the property's name, with the constructor default as a fallback.
 */
package dra.smartcontroller.view.task.taskBuilder

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ParamDelegate(private val defaultValue: TaskBuilderTemplateView.Param?) : ReadOnlyProperty<Component, TaskBuilderTemplateView.Param> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskBuilderTemplateView.Param {
        // The safe cast makes a stored value of another type count as absent.
        val type = thisRef.params[property.name] as? TaskBuilderTemplateView.Param
        if (type == null) {
            if (defaultValue != null) {
                return defaultValue
            }
            if (property.returnType.isMarkedNullable) {
                return defaultValue as TaskBuilderTemplateView.Param
            }
            // Reached only when neither the map nor the default gives a value and the property
            // type is non-nullable.
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return type
    }
}
