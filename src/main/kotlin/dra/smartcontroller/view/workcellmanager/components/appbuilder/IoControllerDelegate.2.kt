/*
 * Resolves an IoController through tornadofx find with a fixed scope and params on every read,
 * without consulting the owning component or the property.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(val overrideScope: Scope, val params: Map<*, *>?) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(overrideScope, params)
    }
}
