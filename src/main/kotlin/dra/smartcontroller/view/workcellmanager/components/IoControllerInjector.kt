package dra.smartcontroller.view.workcellmanager.components

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Inject a reference to dra.engine.IoController
 *
 * @param overrideScope the scope to use to resolve the property
 * @param params parameters to pass in to the look or construction of a view
 */
class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, IoController>{

    /**
     * Nothing is stored here: each read calls find again with overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
