/*
 * Property delegate that provides an IoController from TornadoFX find in the stored scope with
 * optional params.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupNetworkSmartVisionModuleViewInject5(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, IoController> {
    /**
     * Resolves again on each read, ignoring thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<IoController>(overrideScope, params)
}
