/*
 * Builds the floor label as current floor over end floor, e.g. "2 / 5", from the shared runInfo
 * while ignoring the property it is given.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.setup.cobosol.CobosolController.Companion.runInfo
import javafx.beans.property.SimpleIntegerProperty

object FloorInfoFormatter: (SimpleIntegerProperty) -> String {
    override fun invoke(property: SimpleIntegerProperty): String {
        return runInfo.currentFloor.value.toString() + " / " + runInfo.endFloor.value
    }
}
