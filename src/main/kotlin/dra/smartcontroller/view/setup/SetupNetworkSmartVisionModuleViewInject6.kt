/*
 * Property delegate that returns a SetupNetworkSmartVisionModuleModel found via TornadoFX find in
 * overrideScope with optional params.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupNetworkSmartVisionModuleViewInject6(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, SetupNetworkSmartVisionModuleModel> {
    /**
     * The lookup runs on each read; thisRef and property are unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<SetupNetworkSmartVisionModuleModel>(overrideScope, params)
}
