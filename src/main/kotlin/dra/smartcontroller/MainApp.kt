/*
 * Runs the JavaFX start-up inside Loader's MAIN step, setting the icon and, per configuration,
 * fullscreen and screensaver before the base class shows the stage. The title is set after that.
 * On stop it disconnects Ervs and logs any failure, so the base stop still runs.
 */
package dra.smartcontroller

import dra.ervs.client.Ervs
import dra.extenstion.setDraIcon
import dra.extenstion.setDraTitle
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.MainView
import javafx.stage.Stage
import kotlinx.coroutines.runBlocking

class MainApp : DefaultApp(MainView::class) {

    init {
        logger.info(Tag.BOOT.Initialize, "MainApp.init()")
    }

    override fun start(stage: Stage) {
        Loader.initialize(Loader.STEP.MAIN) {
            logger.info(Tag.BOOT.Initialize, "MainApp.start()")

            stage.setDraIcon(this::class, "actionbar")

            // The cast throws if the configured value is not a Boolean.
            if (configuration[SmartController.fullScreen] as Boolean) {
                stage.apply {
                    isFullScreen = true
                    // An empty hint hides JavaFX's default exit-hint message when fullscreen
                    // starts.
                    fullScreenExitHint = ""
                }
            }

            if (configuration[SmartController.screensaver] as Boolean) {
                Screensaver.init(stage)
            }

            super.start(stage)

            stage.setDraTitle("DART-Platform GV02100101")
        }
    }

    override fun stop() {
        logger.info(Tag.BOOT.Initialize, "MainApp.stop()")

        // Blocks this thread until the disconnect finishes, before the base stop runs.
        runBlocking {
            try {
                Ervs.disconnect()
            } catch (e: Exception) {
                logger.error("어플리케이션 shutdown 중 ervs disconnect 에러: ", e)
            }
        }
        super.stop()
    }

}
