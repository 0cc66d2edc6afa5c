/*
 * Formats run progress from ProcessButtonTaskRunner as cycle count over total text; for example, a
 * count of 3 and a total text of 10 give "3 / 10".
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import javafx.beans.property.SimpleLongProperty

internal object TotalCountBinding : (SimpleLongProperty) -> String {
    override fun invoke(stringBinding: SimpleLongProperty): String {
        return "${ProcessButtonTaskRunner.cycleCount.value} / ${ProcessButtonTaskRunner.totalCountText.value}"
    }
}
