/*
 * Minimal JavaFX debug application: inside the block given to Loader.initialize for the DEBUGAPP
 * step, it shows a 640 by 560 window with one button labelled by the first launch argument.
 */
package dra.smartcontroller

import dra.logger.Tag
import dra.logger.logger
import javafx.application.Application
import javafx.scene.Scene
import javafx.scene.layout.BorderPane
import javafx.stage.Stage
import tornadofx.FX
import tornadofx.button

class DebugApp : Application() {

    override fun start(stage: Stage)
    {
        logger.info(Tag.BOOT.Initialize, "DebugApp.start()")
        Loader.initialize(Loader.STEP.DEBUGAPP) {
            val pane = BorderPane()
            // Needs at least one unnamed launch argument, or indexing throws.
            pane.center = pane.button(parameters.unnamed[0])
            val scene = Scene(pane, 640.0, 560.0)
            FX.applyStylesheetsTo(scene)
            stage.scene = scene
            stage.show()
        }
    }

}
