/*
 * Boundary check for an outer rectangle: a candidate passes only when containsAll holds both for
 * the boundary rectangle around it and for it around the inner rectangle, with both properties
 * read fresh on each call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class RechteckOutFunction<T, R>(
    private val boundary: SimpleObjectProperty<*>,
    private val inner: SimpleObjectProperty<*>
) : Function<Rechteck, Boolean> {

    override fun apply(r: Rechteck): Boolean {
        return if (GuideTool.containsAll(boundary.get() as Rechteck, r) && GuideTool.containsAll(r, inner.get() as Rechteck)) {
            true
        } else
            false
    }
}
