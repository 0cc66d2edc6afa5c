/*
 * A delegate that reads a String parameter from the owning Component's params map, using the
 * property's name as the key.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class DigitalWeldingMachineSettingFragmentParam1(private val defaultValue: Any?) : ReadOnlyProperty<Component, String> {

    /**
     * For example, params of title to Weld gives Weld; if the key is absent or not a String, a
     * non-null default such as A is returned, otherwise reading fails.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): String =
            thisRef.params[property.name] as? String ?:
                    (if (defaultValue != null || property.returnType.isMarkedNullable) defaultValue else error("param for name [${property}.name] has not been set")) as String

}
