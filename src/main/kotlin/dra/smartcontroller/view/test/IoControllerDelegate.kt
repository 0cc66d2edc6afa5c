package dra.smartcontroller.view.test

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 *  Delegate that looks up the IoController in the given scope
 *  each time the property is read.
 */
class IoControllerDelegate(private val overrideScope: Scope,
                        private val params: Map<*, *>? = null)
    : ReadOnlyProperty<Component, IoController> {

    /**
     * The lookup runs on every read, so the delegate caches nothing, and thisRef is ignored: the
     * owning component's own scope never affects the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Resolves the controller from overrideScope, passing params through unchanged; a null
        // params supplies no parameters.
        return find<IoController>(overrideScope, params)
    }
}
