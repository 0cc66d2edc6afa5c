/*
 * Reads a Param from the component's params under the property's name. A missing entry or one that
 * is not a Param falls back to the default. With a null default, only a nullable property gets
 * null, and any other property throws.
 */
package dra.smartcontroller.view.workcellmanager

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WorkcellItemViewContainerViewParamDelegate(private val defaultValue: Any?): ReadOnlyProperty<Component, Any?> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Any? =
            thisRef.params[property.name] as? WorkcellItemViewContainerView.Param<*> ?: when (defaultValue) {
                null -> when (property.returnType.isMarkedNullable){
                    true -> defaultValue as WorkcellItemViewContainerView.Param<*>?
                    false -> error("param for name [${property}.name] has not been set")
                }
                else -> defaultValue
            }
}
