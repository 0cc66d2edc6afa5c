package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable9<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // x of the midpoint between corners a and b
    override fun call(): Double {
        // With a.x = 10 and b.x = 30, this gives (30 - 10) / 2 + 10 = 20.
        return (rechteck.value.b.x - rechteck.value.a.x) / 2 + rechteck.value.a.x
    }
}
