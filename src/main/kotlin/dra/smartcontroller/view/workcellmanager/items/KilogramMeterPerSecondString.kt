package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.KilogramMeterPerSecond
import javafx.beans.property.SimpleObjectProperty

/**
 * Convert [SimpleObjectProperty] of [Double] to representative [String] with unit used [KilogramMeterPerSecond]
 */
internal object KilogramMeterPerSecondString : (SimpleObjectProperty<Double>) -> String {
    /**
     * The value may be null and goes to the converter unchanged; the output joins the converted
     * text and the symbol with one space.
     */
    override fun invoke(stringBinding: SimpleObjectProperty<Double>): String {
        return "%s %s".format(KilogramMeterPerSecond.doubleConverter.toString(stringBinding.value), KilogramMeterPerSecond.symbol)
    }
}
