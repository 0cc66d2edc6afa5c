/*
 * Delegate returning the JogController that find resolves in overrideScope, passing params along.
 */
package dra.node.common

import dra.smartcontroller.view.jog.JogController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Jog Controller 읽어 오기 위한 delegation class
class JogPlusPopupInjectJogController(val overrideScope: Scope,
                                    val params: Map<*, *>?) : ReadOnlyProperty<Component, JogController> {
    /**
     * Because thisRef is unused, every component using this delegate gets the controller from the
     * same overrideScope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): JogController = find(overrideScope, params)
}
