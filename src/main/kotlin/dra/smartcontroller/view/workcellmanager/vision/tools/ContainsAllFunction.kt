/*
 * Tests a rectangle against the boundary held in the property by passing the current boundary
 * first and the given rectangle second to GuideTool.containsAll.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class ContainsAllFunction(
    private val boundary: SimpleObjectProperty<Rechteck>
) : Function<Rechteck, Boolean> {
    /**
     * The property is read on every call, so a boundary set after construction applies to later
     * tests.
     */
    override fun apply(r: Rechteck) = GuideTool.containsAll(boundary.get(), r)
}
