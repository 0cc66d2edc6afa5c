/*
 * Lets a Component declare an IoController property by delegation, resolved in the supplied scope
 * instead of the component's own.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the instance of [IoController] in the given scope
 */
class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Both arguments go unused, and the result comes only from the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find<IoController>(overrideScope, params)
}
