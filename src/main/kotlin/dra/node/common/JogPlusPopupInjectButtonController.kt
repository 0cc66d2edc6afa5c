/*
 * Property delegate that supplies a ButtonController looked up in a scope chosen by the caller.
 */
package dra.node.common

import dra.smartcontroller.view.ButtonController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// ButtonController 읽어 오기 위한 delegation class
class JogPlusPopupInjectButtonController(val overrideScope: Scope,
                                    val params: Map<*, *>?) : ReadOnlyProperty<Component, ButtonController> {
    /**
     * thisRef is ignored, so the lookup uses overrideScope, not the owner's scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): ButtonController = find(overrideScope, params)
}
