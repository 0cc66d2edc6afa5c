/*
 * Read-only property delegate that gets an IoController through tornadofx find, using the scope
 * and params fixed when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * find is called on every read; thisRef and property are ignored, so the result depends only
     * on overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
