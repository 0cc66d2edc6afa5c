/*
 * Singleton function converting a String property's current value with
 * Furcation.converterModelNameforFts.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation

import javafx.beans.property.Property

object ModelNameForFtsBinding12 : (Property<String>) -> String {
    override fun invoke(property: Property<String>): String {
        // No listener is registered, so later property changes appear only on the next call.
        return Furcation.converterModelNameforFts(property.value)
    }
}
