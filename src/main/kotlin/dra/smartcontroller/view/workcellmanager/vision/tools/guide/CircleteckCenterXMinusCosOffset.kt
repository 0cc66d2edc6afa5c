package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

import kotlin.math.PI
import kotlin.math.cos

internal class CircleteckCenterXMinusCosOffset(private val circleteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    // x of a point at 45 degrees outside the circle, with a 10 unit margin
    private fun compute(): Double {
        // cos(PI / 4) is about 0.7071, so center x 100 and diameter 20 give 100 - (10 + 14.14) =
        // 75.86. A null diameter throws.
        return (circleteck.get() as Circleteck).center.x - (10 + cos(PI / 4) * (circleteck.get() as Circleteck).diameter!!)
    }

}
