/*
 * Gives a SetupFlangeModel to a delegated property by calling find with the fixed scope and params
 * whenever the property is read.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject7(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, SetupFlangeModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SetupFlangeModel = find<SetupFlangeModel>(overrideScope, params)
}
