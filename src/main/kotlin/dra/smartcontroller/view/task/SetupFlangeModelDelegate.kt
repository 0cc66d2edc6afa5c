/*
 * Read-only property delegate that, on every read, asks TornadoFX's find for a SetupFlangeModel in
 * the scope and params given at construction, not the owner's scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.setup.SetupFlangeModel

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupFlangeModelDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, SetupFlangeModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SetupFlangeModel {
        return find(SetupFlangeModel::class, overrideScope, params)
    }
}
