/*
 * Performs the same lookup as the Inject13 delegate: RemoteController is fetched with find from
 * overrideScope and params.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RemoteController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject15(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RemoteController> {
    /**
     * Every access re-runs find, so the delegate itself holds no instance.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RemoteController {
        return find(RemoteController::class, overrideScope, params)
    }
}
