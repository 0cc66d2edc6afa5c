/*
 * Delegate reading an ErvsType.ToolType from the component's params map under the property's name,
 * falling back to the constructor default.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsType

import kotlin.TypeCastException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class MediaFragmentToolTypeParam(
    private val defaultValue: ErvsType.ToolType?
) : ReadOnlyProperty<Component, ErvsType.ToolType> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ErvsType.ToolType =
        (thisRef.params[property.name] as? ErvsType.ToolType ?: defaultValue)
            ?: if (property.returnType.isMarkedNullable) {
                defaultValue
                    ?: throw TypeCastException("null cannot be cast to non-null type dra.ervs.model.ErvsType.ToolType")
            } else {
                error("param for name [${property.name}] has not been set")
            }
}
