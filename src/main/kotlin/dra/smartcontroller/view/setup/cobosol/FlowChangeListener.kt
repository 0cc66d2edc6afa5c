/*
 * Reacts to a new popup flow by recording the previous and current flow on the view, moving the
 * "current" style class onto the matching menu button, and docking the pallet or machine sub-view
 * when one exists. A null flow is ignored.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx

internal class FlowChangeListener(
		private val view: CobosolPopupView
): (CobosolPopupView.FLOW?) -> Unit {
	override fun invoke(flow: CobosolPopupView.FLOW?) {
		if (flow == null) return
		fx {
			// The old currentFlow must be copied before it is overwritten, or previousFlow would
			// end up equal to the new flow.
			view.previousFlow = view.currentFlow
			view.currentFlow = flow

			//menu background color 초기화
			view.listOfMenus.forEach {
				// Clearing every menu first leaves at most one button highlighted after the update
				// below.
				it.styleClass.removeAll("current")
			}

			//menu background color 업데이트
			when (flow) {
				CobosolPopupView.FLOW.IO                  -> {
					view.btnMenuIO.styleClass.add("current")
				}
				CobosolPopupView.FLOW.PARTS               -> {
					view.btnMenuParts.styleClass.add("current")
				}
				CobosolPopupView.FLOW.PALLET              -> {
					view.btnMenuPallet.styleClass.add("current")
					// getPalletViewOrNull may return null, in which case onDock is skipped; the
					// machine branch works the same way.
					CobosolPopupView.getPalletViewOrNull()?.onDock()
				}
				CobosolPopupView.FLOW.GRIPPER             -> {
					view.btnMenuGripper.styleClass.add("current")
				}
				CobosolPopupView.FLOW.MACHINE             -> {
					view.btnMenuMachine.styleClass.add("current")
					CobosolPopupView.getMachineViewOrNull()?.onDock()
				}
				else                                      -> {
				}
			}
		}
	}
}
