package dra.smartcontroller.view

import tornadofx.getValue
import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal class ForceBinding3 : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        val force by property
        // Formatting must match the other force bindings so readings line up.
        return "${force.twoDecimalPlace()} N"
    }
}
