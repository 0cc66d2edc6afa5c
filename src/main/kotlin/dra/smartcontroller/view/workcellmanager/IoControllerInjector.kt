/*
 * Property delegate that gets the IoController through TornadoFX find in a fixed override scope
 * rather than the owner's scope, with optional params, and looks it up again on every read.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component,IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class,overrideScope,params)
    }
}
