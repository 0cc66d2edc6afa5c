/*
 * Supplies an IoController to a component property by delegation, looking it up with find in the
 * scope and params given at construction.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, IoController> {
  override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
    // Runs on every read; thisRef and the property name do not affect the lookup.
    return find(IoController::class, overrideScope, params)
  }
}
