package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.Percent
import javafx.beans.property.SimpleDoubleProperty

/**
 * Convert [SimpleDoubleProperty] to representative [String] with unit used [Percent]
 */
internal object PercentString : (SimpleDoubleProperty) -> String {
    /**
     * The value is a primitive double, never null; the output is converter text, a space, the
     * symbol.
     */
    override fun invoke(stringBinding: SimpleDoubleProperty): String {
        return "%s %s".format(Percent.doubleConverter.toString(stringBinding.value), Percent.symbol)
    }
}
