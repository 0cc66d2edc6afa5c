/*
 * Supplies a HeartBeatTransition through property delegation, resolving it with TornadoFX find in
 * the scope given to the constructor.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class HeartBeatTransitionDelegate(private val overrideScope: Scope,
                                        private val params: Map<*, *>?): ReadOnlyProperty<Component, HeartBeatTransition> {
    /**
     * The delegate stores nothing, so each read calls find again with the stored scope and params;
     * thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition =
            find(overrideScope, params)
}
