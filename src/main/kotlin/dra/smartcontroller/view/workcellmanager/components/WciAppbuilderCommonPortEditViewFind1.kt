package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

/**
 * Being an object, one stateless instance serves every lookup that uses it.
 */
object WciAppbuilderCommonPortEditViewFind1 : Function1<Component, Unit> {
  // No-op initializer for the found component
  override fun invoke(component: Component) {
  }
}
