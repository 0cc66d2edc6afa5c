/*
 * Acts as () -> Unit; invoking it runs base.initializeToolList within an fx block.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

internal class InitializeToolListAction3(
  private val base: VisionViewBase
) : () -> Unit {
  override fun invoke() {
    fx {
      base.initializeToolList()
    }
  }
}
