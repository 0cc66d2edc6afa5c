/*
 * Delegate for a HeartBeatTransition, resolved with find in the given scope rather than the scope
 * of the class that holds the property.
 */
package dra.node.common

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// HeartBeatTransition 읽어 오기 위한 delegation class
class JogPlusPopupInjectHeartBeatTransition(val overrideScope: Scope,
                                            val params: Map<*, *>?) : ReadOnlyProperty<Component, HeartBeatTransition> {
    /**
     * Every read repeats the find call with the same overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition = find(overrideScope, params)
}
