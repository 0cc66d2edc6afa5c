/*
 * A read-only property delegate that looks up the RobotInfoController through TornadoFX find,
 * using the scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) :
    ReadOnlyProperty<Component, RobotInfoController> {
        /**
         * The owner and property are ignored, and the lookup is repeated on every read.
         */
        override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
        find(RobotInfoController::class, overrideScope, params)
    }
