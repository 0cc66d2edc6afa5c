/*
 * Delegate reading a Boolean from the component's params map under the property's name, with a
 * constructor default as fallback.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import kotlin.TypeCastException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class MediaFragmentBooleanParam(private val defaultValue: Boolean?) : ReadOnlyProperty<Component, Boolean> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Boolean =
        (thisRef.params[property.name] as? Boolean ?: defaultValue)
            ?: if (property.returnType.isMarkedNullable) {
                defaultValue ?: throw TypeCastException("null cannot be cast to non-null type kotlin.Boolean")
            } else {
                error("param for name [${property.name}] has not been set")
            }
}
