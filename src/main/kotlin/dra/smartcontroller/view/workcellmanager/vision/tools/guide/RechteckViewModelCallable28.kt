package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable28<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // y of the midpoint between corners a and b
    override fun call(): Double {
        // With a.y = 4 and b.y = 24, this gives (24 - 4) / 2 + 4 = 14, the same value as order
        // reversed.
        return (rechteck.value.b.y - rechteck.value.a.y) / 2 + rechteck.value.a.y
    }
}
