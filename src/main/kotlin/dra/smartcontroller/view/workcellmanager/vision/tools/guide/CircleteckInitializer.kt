/*
 * Wraps a Circleteck centred in a width-by-height area, with pad as its third argument, in a
 * property; for example, 200 by 100 gives centre (100, 50).
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class CircleteckInitializer<T, R>(private val width: Double, private val height: Double)
    : Function<Double, SimpleObjectProperty<Circleteck>> {
    override fun apply(pad: Double): SimpleObjectProperty<Circleteck> {
        return SimpleObjectProperty(Circleteck(width / 2, height / 2, pad))
    }
}
