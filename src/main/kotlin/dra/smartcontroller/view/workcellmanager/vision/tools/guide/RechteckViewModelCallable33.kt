/*
 * Recomputes from the property's current Rechteck on each call, so the value follows the corners.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable33<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // x of the a-b midpoint, shifted left by 12
    override fun call(): Double {
        // With a.x 10 and b.x 90 the midpoint is 50, giving 38.
        return (rechteck.value.b.x - rechteck.value.a.x) / 2 + rechteck.value.a.x - 12
    }
}
