/*
 * A delegate that fetches a Param from the component's params map under the property's name, and
 * falls back to a default when the entry is missing or is not a Param.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class FocasParamDelegate(private val defaultValue: WciAppbuilderFocasView.Param?) :
    ReadOnlyProperty<Component, WciAppbuilderFocasView.Param> {

    override fun getValue(thisRef: Component, property: KProperty<*>): WciAppbuilderFocasView.Param {
        val param = thisRef.params[property.name] as? WciAppbuilderFocasView.Param
        return param ?: if (defaultValue != null) {
            defaultValue
        } else {
            // Without a default, both branches end in an exception.
            if (property.returnType.isMarkedNullable) {
                // defaultValue is null here, so this cast throws
                defaultValue as WciAppbuilderFocasView.Param
            } else {
                throw IllegalStateException("param for name [" + property + ".name] has not been set")
            }
        }
    }
}
