package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.logger.Tag

internal class FtsChangeListener(private val owner: RobotInfoHandler) : (Int) -> Unit {
    override fun invoke(fts: Int) {
        owner.mainView.logger.debug(Tag.TASK.Status,"[robotInfo.onChange] fts : $fts")
        // Only 1 enables FTS. Any other value, such as 0 or 2, disables it.
        Furcation.enableFts.value = fts == 1
    }
}
