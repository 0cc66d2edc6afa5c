/*
 * A read-only property delegate whose every read calls TornadoFX find for IoController, using the
 * stored scope and params. It keeps no reference of its own.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate (private val overrideScope: Scope, private val params: Map<*,*>) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
