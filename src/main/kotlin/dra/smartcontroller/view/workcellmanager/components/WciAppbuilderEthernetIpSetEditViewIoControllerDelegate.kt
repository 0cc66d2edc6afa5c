/*
 * A read-only delegate that supplies a component's IoController by looking it up through TornadoFX
 * find with a fixed scope and params.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
class WciAppbuilderEthernetIpSetEditViewIoControllerDelegate(
        private val overrideScope: Scope,
        private val params: Map<*, Any?>?)
    : ReadOnlyProperty<Component, IoController> {
    /**
     * Nothing is cached, so every read calls find again with the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}
