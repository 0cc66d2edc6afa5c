/*
 * Reacts to changes in connection state by relabelling the view's connect button and restyling its
 * status circle, and on a disconnect it also shows a toast through fx.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.template
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import tornadofx.get

class FocasConnStatusListener(
    private val view: WciAppbuilderFocasView
) : ChangeListener<Boolean> {

    @Suppress("NAME_SHADOWING")
    override fun changed(
        observable: ObservableValue<out Boolean?>,
        oldValue: Boolean?,
        newValue: Boolean?
    ) {
        // Both values are force-unwrapped, so a null old or new value throws NullPointerException.
        val newValue = newValue!!
        val oldValue = oldValue!!
        if (oldValue != newValue) {
            if (newValue) {
                view.fxFocasConnBtn.setText(view.messages["W_TP_02450_01"])
                // The extra g class next to status-circle marks the connected state, and the
                // disconnected branch drops it.
                view.fxFocasConnStatus.getStyleClass().setAll("status-circle", "g")
            } else {
                view.fxFocasConnBtn.setText(view.messages["W_TP_00141_01"])
                view.fxFocasConnStatus.getStyleClass().setAll("status-circle")
                fx {
                    view.popupView.toast(template["MSG_WORKCELL_VAL_234"])
                }
            }
        }
    }
}
