/*
 * Read-only property delegate that takes a Param from the owning component's params map, keyed by
 * the property name. A stored Param is used first, then the constructor default; with neither, a
 * non-nullable property fails with an error naming the key.
 */
package dra.smartcontroller.view.workcellmanager.components

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WciAppbuilderDioSetEditViewParamDelegate(private val defaultValue: WciAppbuilderDioSetEditView.Param?): ReadOnlyProperty<Component, WciAppbuilderDioSetEditView.Param>{
    override fun getValue(thisRef: Component, property: KProperty<*>): WciAppbuilderDioSetEditView.Param {
        // The safe cast gives null both for a missing key and for a value of another type, so both
        // cases fall through to the default.
        val param = thisRef.params[property.name] as? WciAppbuilderDioSetEditView.Param
        return if(param != null) {
            param
        }else{
            if(defaultValue != null){
                defaultValue
            }else if(property.returnType.isMarkedNullable){
                defaultValue as WciAppbuilderDioSetEditView.Param
            }else{
                error("param for name [${property.name}] has not been set")
            }
        }
    }
}
