package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.Newton
import javafx.beans.property.SimpleObjectProperty

/**
 * Convert [SimpleObjectProperty] of [Double] to representative [String] with unit used [Newton]
 */
internal object NewtonString : (SimpleObjectProperty<Double>) -> String {
    /**
     * The value may be null and goes to the converter unchanged; the result is converter text, a
     * space, then the symbol.
     */
    override fun invoke(stringBinding: SimpleObjectProperty<Double>): String {
        return "%s %s".format(Newton.doubleConverter.toString(stringBinding.value), Newton.symbol)
    }
}
