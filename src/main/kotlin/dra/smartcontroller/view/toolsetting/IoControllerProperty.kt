package dra.smartcontroller.view.toolsetting

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Looks up the IoController in the given scope on every access.
class IoControllerProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) :
    ReadOnlyProperty<Component, IoController> {

    /**
     * The owning component's own scope is ignored, so lookup always uses overrideScope and
     * forwards params as given.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(IoController::class, overrideScope, params)
}
