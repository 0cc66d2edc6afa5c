/*
 * Supplies a string binding for the total-count label.
 */
package dra.smartcontroller.simulator

import javafx.beans.binding.StringBinding
import tornadofx.stringBinding

private class AbstractHomeTaskRunnerTotalCountText(
    private val runner: AbstractHomeTaskRunner
) : () -> StringBinding {

    override fun invoke() = runner.totalCount.stringBinding(runner.isReal) {

        // The binding recomputes when either totalCount or isReal changes. In real mode -1 shows
        // as ∞, 25 shows as "25" and null shows as empty text. Otherwise the text is always "1".
        if (runner.isReal.value) {
            it?.let { value ->
                if (value == -1L) "∞" else value.toString()
            }.orEmpty()
        } else {
            "1"
        }

    }

}
