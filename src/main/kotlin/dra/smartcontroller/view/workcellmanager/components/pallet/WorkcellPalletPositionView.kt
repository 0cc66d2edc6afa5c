/*
 * Base for fragments that show a pallet position; each subclass supplies palletPosition of type T.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPalletPosition
import dra.fx.view.BaseFragment

abstract class WorkcellPalletPositionView<T: WorkcellPalletPosition>: BaseFragment() {
  abstract val palletPosition: T
}
