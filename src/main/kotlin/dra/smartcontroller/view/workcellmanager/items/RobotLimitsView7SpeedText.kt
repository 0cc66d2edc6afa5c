/*
 * Renders the speed held in a property as text: the value as written by
 * MillimeterPerSecond.doubleConverter, then one space and the symbol of MillimeterPerSecond.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.MillimeterPerSecond
import javafx.beans.property.SimpleObjectProperty

internal object RobotLimitsView7SpeedText : ((SimpleObjectProperty<Double>) -> String) {
    override operator fun invoke(binding: SimpleObjectProperty<Double>): String {
        return String.format("%s %s", MillimeterPerSecond.doubleConverter.toString(binding.value), MillimeterPerSecond.symbol)
    }
}
