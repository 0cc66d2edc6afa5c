/*
 * Renders the Double in a JavaFX property as speed text.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.MillimeterPerSecond
import javafx.beans.property.SimpleObjectProperty

private val SpeedTextBinding: SimpleObjectProperty<Double>.() -> String = s@{
    // The text from the MillimeterPerSecond converter and the unit's symbol are joined by one
    // space.
    return@s "%s %s".format(MillimeterPerSecond.doubleConverter.toString(value), MillimeterPerSecond.symbol)
}
