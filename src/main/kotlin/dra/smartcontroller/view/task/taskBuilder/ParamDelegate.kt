/*
 * Resolves a delegated component property from the component's params map, using the property's
 * name as the key and expecting a TaskBuilderBlankView.Param there.
 */
package dra.smartcontroller.view.task.taskBuilder

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * Named param delegate.
 */
class ParamDelegate(private val defaultValue: Any?) : ReadOnlyProperty<Component, TaskBuilderBlankView.Param> {

    /**@suppress*/
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskBuilderBlankView.Param {
        // A missing entry and a value of another type both give null here, so either case falls
        // through to the default.
        val param = thisRef.params[property.name] as? TaskBuilderBlankView.Param
        if (param == null) {
            if (defaultValue != null) return defaultValue as TaskBuilderBlankView.Param
            if (property.returnType.isMarkedNullable) return defaultValue as TaskBuilderBlankView.Param
            // With no entry and no non-null default, reading the property throws
            // IllegalStateException naming it.
            error("param for name [${property.name}] has not been set")
        }
        return param
    }

}
