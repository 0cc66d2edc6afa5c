/*
 * Hands a Component a callback taking a UUID, taken from its params map under the property's name
 * or else from a default.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class DigitalWeldingMachineSettingFragmentParam5(private val defaultValue: Any?) : ReadOnlyProperty<Component, (UUID) -> Unit> {

    /**
     * Generic types are erased at runtime, so the safe cast only checks that the entry is a
     * one-argument function; the argument type is not verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Component, property: KProperty<*>): (UUID) -> Unit =
            thisRef.params[property.name] as? ((UUID) -> Unit) ?:
                    (if (defaultValue != null || property.returnType.isMarkedNullable) defaultValue else error("param for name [${property}.name] has not been set")) as ((UUID) -> Unit)

}
