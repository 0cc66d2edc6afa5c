/*
 * Property delegate that resolves an InputOutputSignals value from the component's params map,
 * keyed by the delegated property's name.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class InputOutputSignalsParam(private val defaultValue: Any?) : ReadOnlyProperty<Component, InputOutputSignals>{
    override fun getValue(thisRef: Component, property: KProperty<*>): InputOutputSignals {
        // as? yields null when the key is absent or holds another type, so both cases fall through
        // to the default.
        val param = thisRef.params[property.name] as? InputOutputSignals
        return param ?: if(defaultValue != null)
                    defaultValue as InputOutputSignals
                else if(property.returnType.isMarkedNullable)
                    defaultValue as InputOutputSignals
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
