/*
 * Shared component callback that accepts any component and ignores it.
 */
package dra.node.welding

import tornadofx.Component

object NoOpComponentAction : (Component) -> Unit {
  /**
   * Does nothing.
   */
  override fun invoke(component: Component) {
  }
}
