/*
 * Computes an x value from all four corners of the property's current Rechteck, re-evaluated on
 * each call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable35<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // x halfway between the midpoints of a-b and c-d, shifted right by 100
    override fun call(): Double {
        // Example: a-b midpoint 20 and c-d midpoint 80 give 50 before the offset, 150 after; the
        // 100 is added regardless of the Rechteck's size.
        return (((rechteck.value.d.x - rechteck.value.c.x) / 2 + rechteck.value.c.x
                - ((rechteck.value.b.x - rechteck.value.a.x) / 2 + rechteck.value.a.x)) / 2
                + ((rechteck.value.b.x - rechteck.value.a.x) / 2 + rechteck.value.a.x) + 100)
    }
}
