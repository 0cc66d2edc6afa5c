/*
 * Predicate that is true only when GuideTool.containsAll holds both for the boundary with the
 * candidate and for the candidate with the inner rectangle.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

class PositionToolViewPositionCropBuild1(private val boundary: SimpleObjectProperty<Rechteck>, private val inner: SimpleObjectProperty<Rechteck>) : Function<Rechteck, kotlin.Boolean> {
     override fun apply(t: Rechteck): Boolean {
        // Both property values are read at each call, so later changes to boundary or inner take
        // effect without rebuilding this predicate.
        if(GuideTool.containsAll(boundary.value,t)) {

            if(GuideTool.containsAll(t, inner.value)) {
                return true
            }
        }

        return false
    }
}
