/*
 * Property delegate that resolves SetupFlangeModel through tornadofx find in a given scope with
 * optional parameters.
 */
package dra.smartcontroller.view.setup

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetupFlangeModelDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty <Component, SetupFlangeModel> {
    /**
     * Every read repeats the lookup, and thisRef is not used.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) =
        find(SetupFlangeModel::class, overrideScope, params)
}
