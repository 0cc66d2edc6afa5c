/*
 * Base for pallet-position edit fragments. Subclasses supply the stored position, a property
 * holding either a message or the edited position, and a pose-button handler that is registered
 * with the cockpit controller only while docked.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPalletPosition
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.fx.view.BaseFragment

import javafx.beans.property.SimpleObjectProperty

import org.funktionale.either.Disjunction


abstract class WorkcellPalletPositionEditView<T : WorkcellPalletPosition>: BaseFragment() {
  abstract val palletPosition: T
  abstract val newPalletPosition: SimpleObjectProperty<Disjunction<String, T>>

  private val cockpit: CockpitController by inject()

  protected abstract val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler

  override fun onDock() {
    super.onDock()
    // The handler is reset before it is registered, so each dock starts it from a fresh state.
    cockpitPoseButtonSetHandler.reset()
    cockpit.replaceListener(cockpitPoseButtonSetHandler)
  }

  override fun onUndock() {
    super.onUndock()
    cockpit.removeListener(cockpitPoseButtonSetHandler)
  }
}
