/*
 * Reads a Boolean flag for a Component from its params map by property name, falling back to a
 * constructor default.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class DigitalWeldingMachineSettingFragmentParam4(private val defaultValue: Any?) : ReadOnlyProperty<Component, Boolean> {

    /**
     * With key absent and default false, the result is false; with default null on a non-nullable
     * property, reading fails.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): Boolean =
            thisRef.params[property.name] as? Boolean ?:
                    (if (defaultValue != null || property.returnType.isMarkedNullable) defaultValue else error("param for name [${property}.name] has not been set")) as Boolean

}
