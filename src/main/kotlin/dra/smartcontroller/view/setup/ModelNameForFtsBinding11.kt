/*
 * Singleton function that reads a String property's value at each call and returns
 * Furcation.converterModelNameforFts of it.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation

import javafx.beans.property.Property

object ModelNameForFtsBinding11 : (Property<String>) -> String {
    override fun invoke(property: Property<String>): String {
          return Furcation.converterModelNameforFts(property.value)
    }
}
