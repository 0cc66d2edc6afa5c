package dra.smartcontroller.view.setup.modbus

import tornadofx.Component

/**
 * No-op function applied to a Component
 */
internal object ComponentNoOp : (Component) -> Unit {
  /**
   * Single shared instance that ignores its argument, for places needing a (Component) -> Unit.
   */
  override fun invoke(component: Component) {}
}
