/*
 * Wraps a Rechteck inset by pad from a width-by-height area in a new property on every call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class AngleBuildRechteckFunction<T, R> internal constructor(private val width: Double, private val height: Double) :
        Function<Double, SimpleObjectProperty<Rechteck>> {

    override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {
        // Width 100, height 50 and pad 10 give (10,10), (90,10), (90,40), (10,40); pads above half
        // a side swap the edges.
        return SimpleObjectProperty(Rechteck(pad, pad, width - pad, pad, width - pad,
                        height - pad, pad, height - pad))
    }
}
