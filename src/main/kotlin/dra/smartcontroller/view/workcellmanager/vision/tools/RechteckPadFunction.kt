/*
 * Turns a padding amount into a new observable property holding a Rechteck, usable wherever a
 * java.util.function.Function is accepted.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

// Builds a rectangle inset by pad from each edge of a width x height area.
internal class RechteckPadFunction(
    private val width: Double,
    private val height: Double
) :
    Function<Double, SimpleObjectProperty<Rechteck>> {
    public override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {
        // A fresh property is made on each call; e.g. width 100, height 50, pad 10 gives 10, 10,
        // 90, 10, 90, 40, 10, 40.
        return SimpleObjectProperty<Rechteck>(
            Rechteck(
                pad,
                pad,
                width - pad,
                pad,
                width - pad,
                height - pad,
                pad,
                height - pad
            )
        )
    }
}
