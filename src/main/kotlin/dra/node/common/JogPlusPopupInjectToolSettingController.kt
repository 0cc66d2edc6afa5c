/*
 * Delegate giving a component access to the ToolSettingController that find resolves in the
 * supplied scope, with optional params.
 */
package dra.node.common

import dra.smartcontroller.view.toolsetting.ToolSettingController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// ToolSettingController Controller 읽어 오기 위한 delegation class
class JogPlusPopupInjectToolSettingController(val overrideScope: Scope,
                                    val params: Map<*, *>?) : ReadOnlyProperty<Component, ToolSettingController> {
    /**
     * Each read calls find again, with overrideScope rather than the scope of thisRef.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): ToolSettingController = find(overrideScope, params)
}
