/*
 * Turns the simulator's shared cycle count and total-count text into a progress label for the
 * setup view.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner

import javafx.beans.property.SimpleLongProperty

object TotalCountBinding : (SimpleLongProperty) -> String {
    override fun invoke(property: SimpleLongProperty): String {
        // Both values are read from ProcessButtonTaskRunner on each call, so the text matches
        // their state at that moment.
        val cycleCount = ProcessButtonTaskRunner.cycleCount
        // Count over total, e.g. count 3 and total text "10" give "3 / 10".
        return "${cycleCount.value} / ${ProcessButtonTaskRunner.totalCountText.value}"
    }
}
