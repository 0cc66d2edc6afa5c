/*
 * Delegate that reads a RobotCategory from the owning component's params, keyed by the property's
 * name. If no value is found, it returns the default, then null for a nullable property, and
 * otherwise throws.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.dsl.workcell.RobotCategory
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * params 에서 property 이름으로 RobotCategory 를 읽기 위한 delegate.
 */
class TcpRobotLimitsEditViewRobotCategoryParam(
    private val defaultValue: RobotCategory?
) : ReadOnlyProperty<Component, RobotCategory> {

    override fun getValue(thisRef: Component, property: KProperty<*>): RobotCategory {
        // A missing key and a value of another type both become null through the safe cast.
        val param = thisRef.params[property.name] as? RobotCategory
        if (param == null) {
            if (defaultValue != null) return defaultValue
            // Reached only when there is no default and the property's type is nullable.
            if (property.returnType.isMarkedNullable) return nullValue()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    /**
     * The unchecked cast lets null pass as the non-null RobotCategory return type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T
}
