/*
 * Property delegate that looks up LicenseController with TornadoFX find in the given scope and
 * parameters on each read.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LicenseControllerDelegate(private val overrideScope: Scope, private val params: Map<*,*>) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<LicenseController>(overrideScope, params)
}
