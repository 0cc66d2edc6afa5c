package dra.wci.loader

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate that looks up the [IoController] with [find] in the given scope, passing the given params.
 */
class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>):
    ReadOnlyProperty<Component, IoController> {
        /**
         * Runs find on every read with the stored scope and params, never the owning component's
         * scope; nothing is cached.
         */
        override fun getValue(thisRef: Component, property: KProperty<*>) : IoController
        = find(IoController::class, overrideScope, params)
}
