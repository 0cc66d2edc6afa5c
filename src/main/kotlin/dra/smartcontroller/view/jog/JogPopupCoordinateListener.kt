/*
 * Rebuilds the jog popup's coordinate choices whenever the observed value changes; the old and new
 * values are ignored, so any change triggers a full refresh.
 */
package dra.smartcontroller.view.jog

import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import tornadofx.asObservable

class JogPopupCoordinateListener<T>(private val popup: JogPopup) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T?, newValue: T?) {
        // The work is handed to fx and wrapped in popup.loading; the steps run in order:
        // force-coordinate type, jog controller reinit, combo items, default selection.
        fx {
            popup.loading {
                ForceCoordinatesTypes.updateForceCoordType(popup.fxForceCoordType, popup.simulatorController)
                popup.logger.info(Tag.UI.ScreenUpdate, "refresh coordinate because user coordinate is deleted")
                popup.jogController.jogInit()
                // The items are reassigned after jogInit so the combo shows the list as jogInit
                // left it.
                popup.fxCoordinateCombo.items = popup.jogController.allCoordinate.asObservable()
                if (popup.jogController.moveTaskCoordinate.value == null) {
                    popup.jogController.moveTaskCoordinate.value = "BASE"
                }
            }
        }
    }
}
