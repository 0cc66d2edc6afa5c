/*
 * Starts the recovery UI. The locale is set to US when the app is constructed, then start builds
 * the stage on the JavaFX thread and shows it.
 */
package dra.smartcontroller

import dra.logger.Tag
import dra.logger.logger
import javafx.application.Application
import javafx.stage.Stage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import tornadofx.onChange
import java.util.Locale

class RecoveryApp : Application() {
    init {
        logger.info(Tag.BOOT.Initialize, "RecoveryApp.init()")
        Loader.resetLocale(Locale.US)
    }

    override fun start(stage: Stage) {
        logger.info(Tag.BOOT.Initialize, "RecoveryApp.start()")
        GlobalScope.launch(Dispatchers.JavaFx) {
            stage.setRecoveryStageBeforeMain(Loader.ARMView.root, null) {
                Loader.setConfigBeforeShowARM()
            }

            // This listener is registered before show, so the first showing already triggers the
            // welcome message, and the message repeats each time the stage is shown again.
            stage.showingProperty().onChange {
                if (it)
                    Loader.ARMView.showWelcomeMessage()
            }

            stage.show()
        }
    }
}
