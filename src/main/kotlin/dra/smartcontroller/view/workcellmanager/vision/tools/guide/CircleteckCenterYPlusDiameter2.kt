/*
 * Returns the Circleteck's center y plus its full diameter, so center y 50 and diameter 20 give
 * 70; a null diameter makes the !! throw.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class CircleteckCenterYPlusDiameter2(private val circleteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return (circleteck.get() as Circleteck).center.y + (circleteck.get() as Circleteck).diameter!!
    }

}
