/*
 * Moves the pallet view from the old floor to the new one on the JavaFX thread, and clears
 * runInfo.floorMutex whatever happens.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.smartcontroller.view.setup.cobosol.CobosolController.Companion.runInfo
import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.Companion.getPalletView
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

object FloorChangeListener: ChangeListener<Number> {
    override fun changed(
        observable: ObservableValue<out Number>?,
        oldFloor: Number?,
        newFloor: Number?
    ) {
        fx {
            try {
                // Floors below 1 count as 0, so e.g. old -1 and new 0 skip the view update
                // entirely.
                val oldValue = if ((oldFloor as Int) < 1) 0 else oldFloor.toInt()
                val newValue = newFloor as Int

                if (oldValue == 0 && newValue == 0) return@fx

                getPalletView().changeCurrentFloor(oldValue, newValue)

            } finally {
                // Runs on the early return and on a failed cast too, so the mutex never stays
                // held.
                runInfo.floorMutex = false
            }
        }
    }
}
