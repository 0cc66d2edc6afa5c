/*
 * Predicate that is true when GuideTool.containsAll holds for the outer rectangle and the
 * candidate, with outer read from its property on every call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

class PositionToolViewPositionCropBuild2(private val outer: SimpleObjectProperty<Rechteck>) : Function<Rechteck, kotlin.Boolean> {
     override fun apply(t: Rechteck): Boolean {
        return GuideTool.containsAll(outer.value,t)
    }
}
