/*
 * Supplies a SettingValues instance to a Component property from its params map, keyed by the
 * property name, with a fallback default.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.SettingValues

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class DigitalWeldingMachineSettingFragmentParam2(private val defaultValue: Any?) : ReadOnlyProperty<Component, SettingValues> {

    /**
     * A missing entry or one of another type falls back to defaultValue; the error is raised only
     * when the default is null and the property type is non-nullable.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): SettingValues =
            thisRef.params[property.name] as? SettingValues ?:
                    (if (defaultValue != null || property.returnType.isMarkedNullable) defaultValue else error("param for name [${property}.name] has not been set")) as SettingValues

}
