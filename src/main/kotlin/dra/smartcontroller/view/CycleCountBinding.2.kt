/*
 * Builds "count / total" text from the cycle count and total text shared on RemoteTaskRunner, not
 * from the property passed in.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

import javafx.beans.property.SimpleLongProperty

internal class CycleCountBinding : (SimpleLongProperty) -> String {
    override fun invoke(property: SimpleLongProperty): String {
        val count by RemoteTaskRunner.cycleCount
        val total by RemoteTaskRunner.totalCountText
        return "$count / $total"
    }
}
