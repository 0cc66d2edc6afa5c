/*
 * Property delegate that hands out a LicenseController found through TornadoFX find in the
 * supplied scope, passing the optional params.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupNetworkSmartVisionModuleViewInject4(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, LicenseController> {
    /**
     * The lookup repeats on every read; thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<LicenseController>(overrideScope, params)
}
