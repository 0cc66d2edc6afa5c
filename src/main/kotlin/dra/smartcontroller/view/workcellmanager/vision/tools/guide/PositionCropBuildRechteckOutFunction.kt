/*
 * Accepts a candidate Rechteck only when the boundary contains it and it in turn contains the
 * inner Rechteck, keeping it between both.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.containsAll

class PositionCropBuildRechteckOutFunction(
        private val boundary: SimpleObjectProperty<Rechteck>,
        private val inner: SimpleObjectProperty<Rechteck>
) : Function<Rechteck, Boolean> {
    override fun apply(r: Rechteck): Boolean {
        // The && stops early, so inner is not read once the boundary check fails.
        return GuideTool.containsAll(boundary.get(), r) && GuideTool.containsAll(r, inner.get())
    }
}
