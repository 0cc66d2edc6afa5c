/*
 * A read-only property delegate that looks up the IoController through TornadoFX find, using the
 * scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) :
    ReadOnlyProperty<Component, IoController> {
        /**
         * The owning component and the property are ignored, and find is called again on every
         * read.
         */
        override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(IoController::class, overrideScope, params)
    }
