/*
 * Property delegate that resolves an IOAliasDataController with tornadofx find, bound to the scope
 * and parameter map passed in.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.IOAliasDataController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IOAliasDataControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, IOAliasDataController> {

    /**
     * Each read calls find again; the owning component and property metadata are not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<IOAliasDataController>(IOAliasDataController::class, overrideScope, params)

}
