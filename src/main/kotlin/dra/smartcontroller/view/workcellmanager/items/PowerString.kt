package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.Power
import javafx.beans.property.SimpleObjectProperty

/**
 * Convert [SimpleObjectProperty] of [Double] to representative String with unit used [Power]
 */
internal object PowerString : (SimpleObjectProperty<Double>) -> String {
    /**
     * The value may be null and goes to the converter unchanged; converted text and symbol are
     * joined by one space.
     */
    override fun invoke(stringBinding: SimpleObjectProperty<Double>): String {
        return "%s %s".format(Power.doubleConverter.toString(stringBinding.value), Power.symbol)
    }
}
