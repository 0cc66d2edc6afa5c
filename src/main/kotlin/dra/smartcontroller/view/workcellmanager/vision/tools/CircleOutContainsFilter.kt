package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Circleteck
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

/**
 * Lässt einen Kreis nur zu, wenn er vollständig im äußeren Kreis liegt.
 */
internal class CircleOutContainsFilter(private val circleOut: SimpleObjectProperty<Circleteck>) : Function<Circleteck, Boolean>
{
    override fun apply(r: Circleteck): Boolean
    {
        // Reads circleOut on each call, so the filter follows later changes to the outer circle.
        return (GuideTool.containsAll(circleOut.get(), r))
    }
}
