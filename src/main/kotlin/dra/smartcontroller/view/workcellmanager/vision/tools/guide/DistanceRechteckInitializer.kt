/*
 * Wraps a Rechteck in a property, with corners pad inside each edge; for example, 300 by 200 with
 * pad 10 gives (10,10) to (290,190).
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class DistanceRechteckInitializer<T, R>(private val width: Double, private val height: Double)
    : Function<Double, SimpleObjectProperty<Rechteck>> {
    override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {
        return SimpleObjectProperty(Rechteck(pad, pad, width - pad, pad, width - pad, height - pad, pad, height - pad))
    }
}
