/*
 * Pushes each newly observed number into the view model's histogram minimum; the previous value is
 * ignored.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class HistogramMinListener<T>(private val view: PresenceToolView) : ChangeListener<Number> {
    override fun changed(observableValue: ObservableValue<out Number>, number: Number, newValue: Number) {
        // toInt truncates toward zero, so 12.7 is stored as 12.
        view.model.histogramMin.value = newValue.toInt()
    }
}
