/*
 * Boundary check for an inner rectangle: a candidate passes only when GuideTool.containsAll(outer,
 * candidate) is true, using whatever rectangle the outer property holds at call time.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class RechteckInFunction<T, R>(private val outer: SimpleObjectProperty<*>) :
    Function<Rechteck, Boolean> {
    override fun apply(r: Rechteck): Boolean {
        return GuideTool.containsAll(outer.get() as Rechteck, r)
    }
}
