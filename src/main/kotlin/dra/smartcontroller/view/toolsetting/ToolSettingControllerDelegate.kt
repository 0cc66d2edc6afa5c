/*
 * Gives delegated-property access to ToolSettingController, found in the supplied scope instead of
 * the owning component's scope.
 */
package dra.smartcontroller.view.toolsetting

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ToolSettingControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>,
) : ReadOnlyProperty<Component, ToolSettingController> {
    /**
     * Each read repeats find with the same scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(ToolSettingController::class, overrideScope, params)
}
