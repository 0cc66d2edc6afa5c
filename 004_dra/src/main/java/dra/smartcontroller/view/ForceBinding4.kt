package dra.smartcontroller.view

import tornadofx.getValue
import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal class ForceBinding4 : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        val force by property
        // Reads the float property and appends " N" for newtons.
        return "${force.twoDecimalPlace()} N"
    }
}
