/*
 * Maps a BooleanBinding to a Boolean that reports whether ProcessButtonTaskRunner is running.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import javafx.beans.binding.BooleanBinding

internal object NewProcessButtonPopupRunning90 : Function1<BooleanBinding, Boolean> {
    /**
     * The model argument is never read, and the result comes only from isRunning.value.
     */
    override fun invoke(model: BooleanBinding): Boolean = ProcessButtonTaskRunner.isRunning.value
}
