/*
 * Lets a component obtain an IoController from an explicit scope through by-delegation.
 */
package dra.node.common

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// IO Controller 읽어 오기 위한 delegation class
class JogPlusPopupInjectIoController(val overrideScope: Scope,
                                   val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * The owning component and property name play no part; only overrideScope and params steer the
     * lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(overrideScope, params)
}
