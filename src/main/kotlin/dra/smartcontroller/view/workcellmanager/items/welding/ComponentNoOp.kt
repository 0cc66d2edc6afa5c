package dra.smartcontroller.view.workcellmanager.items.welding

import tornadofx.Component

/**
 * 상세기능: Call back 함수로 아무것도 처리 하지 않음
 */
object ComponentNoOp : (Component) -> Unit {
  /**
   * Does nothing, for places that need a (Component) -> Unit callback.
   */
  override fun invoke(component: Component) {
    // nothing
  }
}
