/*
 * A property delegate that gives a component a PopupView found in a given TornadoFX scope with
 * given parameters, not in the component's own scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, PopupView> {
    /**
     * Each read calls find(overrideScope, params). The thisRef and property arguments do not
     * affect the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(overrideScope, params)
    }

}
