package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable30<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    // y of the midpoint between corners c and d
    override fun call(): Double {
        // With c.y = 40 and d.y = 0, this gives (0 - 40) / 2 + 40 = 20; a negative span still
        // works.
        return (rechteck.value.d.y - rechteck.value.c.y) / 2 + rechteck.value.c.y
    }
}
