/*
 * Lets a component property obtain an IoController by handing each read to TornadoFX find.
 */
package dra.node.motion

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope,
                           private val params: Map<String, Any?>
): ReadOnlyProperty<Component, IoController> {
    /**
     * The scope comes from the constructor, not from the owning component, and thisRef is ignored.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}
