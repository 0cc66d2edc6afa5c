/*
 * Property delegate that supplies a LoadingView from TornadoFX find in a given scope with optional
 * params.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupNetworkSmartVisionModuleViewInject2(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, LoadingView> {
    /**
     * Calls find on every read and ignores thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<LoadingView>(overrideScope, params)
}
