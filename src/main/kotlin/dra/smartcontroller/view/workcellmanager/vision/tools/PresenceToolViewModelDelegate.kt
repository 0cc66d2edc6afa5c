package dra.smartcontroller.view.workcellmanager.vision.tools

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the view model in the given scope, passing the given parameters
 * each time the property is read.
 */
class PresenceToolViewModelDelegate(
    val overrideScope: Scope,
    val params: Map<*, *>
) : ReadOnlyProperty<Component, PresenceToolViewModel> {
    /**
     * Nothing is cached: every read runs find again with overrideScope and params, so it returns
     * whatever the scope holds at that moment.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PresenceToolViewModel {
        return find(PresenceToolViewModel::class, overrideScope, params)
    }

}
