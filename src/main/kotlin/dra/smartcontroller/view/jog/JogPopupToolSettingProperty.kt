/*
 * Read-only property delegate resolving the ToolSettingController from a fixed scope with fixed
 * parameters through tornadofx find.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.toolsetting.ToolSettingController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupToolSettingProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, ToolSettingController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ToolSettingController {
        // No reference is kept between reads, and thisRef plays no part in the lookup.
        return find(ToolSettingController::class, overrideScope, params)
    }
}
