/*
 * Derives a y value from all four corners of the Rechteck held by the property at call time.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable36<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // y halfway between the midpoints of a-b and c-d
    override fun call(): Double {
        // Example: a.y 10 and b.y 30 give midpoint 20, c.y 50 and d.y 70 give 60, so the result is
        // (60 − 20) / 2 + 20 = 40.
        return (((rechteck.value.d.y - rechteck.value.c.y) / 2 + rechteck.value.c.y
                - ((rechteck.value.b.y - rechteck.value.a.y) / 2 + rechteck.value.a.y)) / 2
                + ((rechteck.value.b.y - rechteck.value.a.y) / 2 + rechteck.value.a.y))
    }
}
