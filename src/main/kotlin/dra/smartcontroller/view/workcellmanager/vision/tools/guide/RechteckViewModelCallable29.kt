package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable29<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // x of the midpoint between corners c and d
    override fun call(): Double {
        // With c.x = 40 and d.x = 60, this gives (60 - 40) / 2 + 40 = 50, the same value as order
        // reversed.
        return (rechteck.value.d.x - rechteck.value.c.x) / 2 + rechteck.value.c.x
    }
}
