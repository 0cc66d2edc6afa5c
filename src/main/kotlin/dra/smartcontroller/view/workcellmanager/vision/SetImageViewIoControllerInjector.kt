/*
 * Serves as a read-only property delegate that gives a Component an IoController, fetched with
 * TornadoFX find from overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetImageViewIoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {
    /**
     * Every read repeats the lookup; nothing is cached.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(IoController::class, overrideScope, params)
}
