/*
 * Reads corners a and b from the property's Rechteck each call, so the value follows them.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable34<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // y of the a-b midpoint, shifted up by 12
    override fun call(): Double {
        // With a.y and b.y both 10 the result is −2, so small coordinates go negative.
        return (rechteck.value.b.y - rechteck.value.a.y) / 2 + rechteck.value.a.y - 12
    }
}
