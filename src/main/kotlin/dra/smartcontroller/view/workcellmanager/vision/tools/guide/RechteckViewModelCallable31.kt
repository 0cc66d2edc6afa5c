/*
 * Derives an x value from all four corners of the property's current Rechteck, recomputed on each
 * call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable31<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // x halfway between the midpoints of a-b and c-d
    override fun call(): Double {
        // Each midpoint is half the span plus the start: a-b midpoint 20 and c-d midpoint 80 give
        // (80 − 20) / 2 + 20 = 50.
        return (((rechteck.value.d.x - rechteck.value.c.x) / 2 + rechteck.value.c.x
                - ((rechteck.value.b.x - rechteck.value.a.x) / 2 + rechteck.value.a.x)) / 2
                + ((rechteck.value.b.x - rechteck.value.a.x) / 2 + rechteck.value.a.x))
    }
}
