/*
 * Returns the diameter of the Circleteck in the property, passing a null diameter through
 * unchanged, because the Callable's result type is nullable.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class CircleteckDiameter2(private val circleteck: ObjectProperty<*>) : Callable<Double?> {

    override fun call(): Double? {
        return compute()
    }

    private fun compute(): Double? {
        return (circleteck.get() as Circleteck).diameter
    }

}
