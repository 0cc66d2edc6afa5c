/*
 * Logs each fts change and turns Furcation's FTS flag on only when the value equals 1.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.logger.Tag

internal class FtsChangeListener(private val owner: MainView13) : (Int) -> Unit {
    override fun invoke(fts: Int) {
        owner.view.logger.debug(Tag.TASK.Status,"[robotInfo.onChange] fts : $fts")
        Furcation.enableFts.value = fts == 1
    }
}
