/*
 * Returns the center x of the Circleteck currently held in the property, read afresh on each call;
 * a null or non-Circleteck value makes the cast throw.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class CircleteckCenterX2(private val circleteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return (circleteck.get() as Circleteck).center.x
    }

}
