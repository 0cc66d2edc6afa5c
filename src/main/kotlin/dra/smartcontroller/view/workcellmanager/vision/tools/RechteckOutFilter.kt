/*
 * Tests, through GuideTool.containsAll, whether a Rechteck lies within the Rechteck held by the
 * boundary property.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class RechteckOutFilter(private val boundary: SimpleObjectProperty<*>) : Function<Rechteck, Boolean> {
    override fun apply(r: Rechteck): Boolean {
        // The boundary is read on each call, so later property changes apply; a value that is not
        // a Rechteck fails the cast.
        return GuideTool.containsAll(boundary.get() as Rechteck, r)
    }
}
