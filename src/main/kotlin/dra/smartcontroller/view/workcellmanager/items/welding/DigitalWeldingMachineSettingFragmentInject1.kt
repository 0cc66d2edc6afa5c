/*
 * A read-only delegate that hands a Component a LoadingView through TornadoFX's find, always using
 * the scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingMachineSettingFragmentInject1(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {

    /**
     * The lookup runs again on every read; the owning component and property are not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        val scope = overrideScope

        val paramsMap = params

        return find<LoadingView>(scope, paramsMap)
    }

}
