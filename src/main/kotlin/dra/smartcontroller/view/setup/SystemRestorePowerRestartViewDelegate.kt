/*
 * Property delegate that looks up SystemRestorePowerRestartView through find, using the supplied
 * override scope and params each time the property is read.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemRestorePowerRestartViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, SystemRestorePowerRestartView> {

    override fun getValue(thisRef: Component, property: KProperty<*>)
        = find(SystemRestorePowerRestartView::class, overrideScope, params)
}
