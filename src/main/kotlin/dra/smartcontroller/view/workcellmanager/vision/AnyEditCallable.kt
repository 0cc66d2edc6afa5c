/*
 * Reports, as a Callable or by direct call, whether any of the given boolean properties is
 * currently true; an empty array gives false.
 */
package dra.smartcontroller.view.workcellmanager.vision

import java.util.concurrent.Callable

import javafx.beans.property.SimpleBooleanProperty

class AnyEditCallable(private val edits:Array<SimpleBooleanProperty>):Callable<Boolean> {
    override fun call(): Boolean {
        return anyEdited()
    }
    fun anyEdited():Boolean {
        return edits.map { it.get() }.any { it }
    }
}
