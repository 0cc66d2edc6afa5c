package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

import kotlin.math.PI
import kotlin.math.sin

internal class CircleteckCenterYMinusSinOffset(private val circleteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    // y of a point at 45 degrees outside the circle, with a 10 unit margin
    private fun compute(): Double {
        // sin(PI / 4) is about 0.7071, so center y 100 and diameter 20 give 75.86. A null diameter
        // throws.
        return (circleteck.get() as Circleteck).center.y - (10 + sin(PI / 4) * (circleteck.get() as Circleteck).diameter!!)
    }

}
