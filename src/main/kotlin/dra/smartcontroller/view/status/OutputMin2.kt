package dra.smartcontroller.view.status

import javafx.beans.property.SimpleObjectProperty

internal object OutputMin2 : (SimpleObjectProperty<AnalogType>) -> Double {
    /**
     * Reads min from the current value; null throws NullPointerException.
     */
    override fun invoke(p1: SimpleObjectProperty<AnalogType>): Double = p1.value.min
}
