/*
 * Serves as a read-only property delegate that hands back a FrictionCalibrationConfigViewModel,
 * looked up through tornadofx find with the scope and params fixed when the delegate is built.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FrictionCalibrationConfigViewModelInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?):
    ReadOnlyProperty<Component, FrictionCalibrationConfigViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): FrictionCalibrationConfigViewModel {
        // Each read of the delegated property calls find again, because this delegate keeps no
        // instance of its own.
        return find(FrictionCalibrationConfigViewModel::class, overrideScope, params)
    }
}
