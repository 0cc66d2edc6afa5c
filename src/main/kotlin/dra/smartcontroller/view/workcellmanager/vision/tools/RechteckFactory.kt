/*
 * Builds a property holding a Rechteck inset by a padding from each edge of a width by height
 * area.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class RechteckFactory(private val width: Double, private val height: Double) : Function<Double, SimpleObjectProperty<Rechteck>> {
    override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {
        // The eight values are four x,y pairs, e.g. width 100, height 50 and pad 5 give (5,5),
        // (95,5), (95,45), (5,45).
        return SimpleObjectProperty(
                Rechteck(
                        pad, pad,
                        width - pad, pad,
                        width - pad, height - pad,
                        pad, height - pad
                )
        )
    }
}
