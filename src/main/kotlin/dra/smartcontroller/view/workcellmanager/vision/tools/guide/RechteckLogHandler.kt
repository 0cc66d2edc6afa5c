/*
 * Logs every mouse event it receives at info level under the SVM call tag, without consuming it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import dra.logger.Tag
import dra.logger.logger

import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

object RechteckLogHandler : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        logger.info(Tag.SVM.Call, "event = $event")
    }
}
