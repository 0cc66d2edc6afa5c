/*
 * Read-only delegate that resolves an IoController through TornadoFX find, using a fixed override
 * scope and params.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProvider(
        private val overrideScope: Scope, private val params: Map<*, *>
): ReadOnlyProperty<Component, IoController>{

    /**
     * The owning component and property are ignored, and the lookup runs on every read.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)
}
