/*
 * Supplies an IoController through a property delegate by calling TornadoFX find with a fixed
 * scope and params.
 */
package controller

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params : Map<*, Any?>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // find runs on every read and this delegate keeps no instance; the scope used is
        // overrideScope, not the scope of thisRef.
        return find<IoController>(overrideScope,params)
    }
}
