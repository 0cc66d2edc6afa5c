/*
 * Read-only delegate that gets an IoController through TornadoFX find, with a fixed scope and
 * optional params.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * The delegate caches nothing, so each access calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
