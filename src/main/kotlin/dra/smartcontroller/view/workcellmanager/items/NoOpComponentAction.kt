/*
 * A component callback that ignores its argument and does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

object NoOpComponentAction : (Component) -> Unit {
  override fun invoke(t: Component) {}
}
