/*
 * Callback that logs a status line, commits the model and then sets isLoadCompleted true, whatever
 * Throwable it receives.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.logger.Tag

class PositionToolViewOnDockAction6(private val view: PositionToolView) : (Throwable?) -> Unit {
     override fun invoke(java: Throwable?): Unit {
view.logger.info(Tag.SVM.Status, ("part of - commit"))
        view.model.commit()
        view.model.isLoadCompleted.value = true

    }
}
