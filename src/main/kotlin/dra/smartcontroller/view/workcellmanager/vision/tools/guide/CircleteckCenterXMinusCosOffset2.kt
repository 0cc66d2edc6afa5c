package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

import kotlin.math.PI
import kotlin.math.cos

internal class CircleteckCenterXMinusCosOffset2(private val circleteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    // x of a point at 45 degrees outside the circle, with a 10 unit margin
    private fun compute(): Double {
        // Same formula as CircleteckCenterXMinusCosOffset: center x 50 and diameter 40 give 50 -
        // (10 + 28.28) = 11.72.
        return (circleteck.get() as Circleteck).center.x - (10 + cos(PI / 4) * (circleteck.get() as Circleteck).diameter!!)
    }

}
