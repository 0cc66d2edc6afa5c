/*
 * Builds a rectangle property inset by pad from each edge of a width-by-height area.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

internal class RechteckPropertyFactory(private val width: Double, private val height: Double) : Function<Double, SimpleObjectProperty<Rechteck>>
{
    /**
     * Example: width 100, height 60, pad 10 gives corners (10,10), (90,10), (90,50), (10,50).
     */
    override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {
        return (SimpleObjectProperty(Rechteck(pad, pad, width - pad, pad,
                width - pad, height - pad, pad, height - pad)))
    }
}
