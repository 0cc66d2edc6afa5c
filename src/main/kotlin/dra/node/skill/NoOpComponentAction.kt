/*
 * Component callback that has no effect, for places that require an action.
 */
package dra.node.skill

import tornadofx.Component

object NoOpComponentAction : (Component) -> Unit {
  override fun invoke(t: Component) {
    // do nothing
  }
}
