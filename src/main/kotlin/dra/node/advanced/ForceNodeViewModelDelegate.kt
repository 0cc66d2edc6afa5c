/*
 * Supplies a ForceNodeViewModel as a read-only delegated property, using the scope and params
 * given at construction.
 */
package dra.node.advanced

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ForceNodeViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, *>?)
  : ReadOnlyProperty<Component, ForceNodeViewModel> {
  /**
   * Each read calls find again; the delegate keeps no cached instance.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>)
      = find(ForceNodeViewModel::class, overrideScope, params)
}
