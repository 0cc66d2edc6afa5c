/*
 * Pushes each newly observed number into the view model's histogram maximum; the previous value is
 * ignored.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class HistogramMaxListener<T>(private val view: PresenceToolView) : ChangeListener<Number> {
    override fun changed(observableValue: ObservableValue<out Number>, number: Number, newValue: Number) {
        // toInt truncates toward zero, so 200.9 is stored as 200.
        view.model.histogramMax.value = newValue.toInt()
    }
}
