package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Circleteck
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

/**
 * Lässt einen Kreis nur zu, wenn er innerhalb der Begrenzung liegt
 * und den inneren Kreis vollständig enthält.
 */
internal class CircleInsideBoundaryFilter(private val boundary: SimpleObjectProperty<Rechteck>, private val circleIn: SimpleObjectProperty<Circleteck>) : Function<Circleteck, Boolean>
{
    override fun apply(r: Circleteck): Boolean
    {
        // Both checks must pass: r lies inside the boundary and circleIn lies wholly inside r.
        // Both properties are read on each call, so later changes apply.
        if (GuideTool.containsAll(boundary.get(), r)) {
            if ((GuideTool.containsAll(r, circleIn.get()))) {
                return (true)
            }
        }
        return (false)
    }
}
