/*
 * Supplies a no-argument callback to a Component, looked up in its params map by property name,
 * with a default used when it is absent.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class DigitalWeldingMachineSettingFragmentParam6(private val defaultValue: Any?) : ReadOnlyProperty<Component, () -> Unit> {

    /**
     * At runtime the cast checks only for a zero-argument function; any other entry falls back to
     * defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit =
            thisRef.params[property.name] as? (() -> Unit) ?:
                    (if (defaultValue != null || property.returnType.isMarkedNullable) defaultValue else error("param for name [${property}.name] has not been set")) as (() -> Unit)

}
