/*
 * Keeps the pallet view's egg buttons in step with an index on the JavaFX thread: the previous
 * index is marked finished, the new one working, and -1 resets the board.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.smartcontroller.view.setup.cobosol.CobosolController.Companion.runInfo
import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.Companion.getPalletViewOrNull
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

object EggIndexListener: ChangeListener<Number> {
    override fun changed(observable: ObservableValue<out Number>?, old: Number?, value: Number?) {
        fx {
            if (old != -1 ) getPalletViewOrNull()?.setEggButtonAfter(old!!.toInt())
            // An index dropping to 0 while currentIndex is nonzero advances runInfo to the next
            // floor before the new button is marked.
            if (runInfo.currentIndex.value != 0 && value == 0) runInfo.nextFloor()

            if (value == -1) getPalletViewOrNull()?.initBoardStateAndSelected()
            else getPalletViewOrNull()?.setEggButtonWorking(value!!.toInt())

        }
    }
}
