/*
 * Runs the main boot sequence. It registers an FTS change listener, logs subsystem info, installs
 * the global listener through Loader and builds the inverter error stage. It then either stops at
 * the ignore-ARM popup or shows a loading window and hands control to MainView13Stage4.
 */
package dra.smartcontroller.view

import dra.extenstion.setConfig
import dra.extenstion.setScale
import dra.extenstion.setScene
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.license.LicenseManager
import dra.logger.Tag
import dra.smartcontroller.Loader
import dra.smartcontroller.setF5KeyPressListener
import dra.smartcontroller.showIgnoreARMPopup
import javafx.scene.Scene
import javafx.scene.image.ImageView
import javafx.scene.layout.BorderPane
import javafx.stage.Stage
import kotlinx.coroutines.CoroutineScope
import tornadofx.onChange

internal class MainView13(
    val view: MainView
) {
    suspend fun start(scope: CoroutineScope) {
        // The listener is registered before the subsystem request, so any change to ftsEnable made
        // while that request runs reaches FtsChangeListener.
        view.robotInfo.ftsEnable.onChange(FtsChangeListener(this))

        // The three values are logged only when callRequestSubSystemInfo returns true.
        if (view.io.engine.client.callRequestSubSystemInfo()) {
            view.logger.info(Tag.BOOT.Initialize, "FTS 유무 : ${view.robotInfo.ftsEnable.value}")
            view.logger.info(Tag.BOOT.Initialize, "스마트 팬던트 유무 : ${view.robotInfo.processButtonEnable.value}")
            view.logger.info(Tag.BOOT.Initialize, "Cockpit Button Type : ${view.robotInfo.cockpitButtonType.value}")
        }

        Loader.initialize(Loader.STEP.MAIN_GLOBAL_LISTENER, MainView13Global(this))

        Loader.checkForceShow()

        // The inverter stage is built before the license branch because both paths need it: the
        // early return shows the ignore-ARM popup on it, and the normal path passes it to
        // MainView13Stage4.
        val inverterStage = Stage().apply {
            setScene(view.inverterErrorPopup.root)
                .setScale(view.currentWindow)
                .setConfig()
                .setF5KeyPressListener()
        }

        // These casts throw if the configuration entries are not Booleans.
        val isDevelopMode = configuration[SmartController.developMode] as Boolean
        val isSimulatorMode = configuration[SmartController.simulatorMode] as Boolean

        // Example: developMode false, simulatorMode false and a dummy license hides loading, shows
        // the popup and returns; either mode set to true skips this branch.
        if (isDevelopMode.not() && LicenseManager.isDummyLicense() && isSimulatorMode.not()) {
            Loader.hideLoading()
            inverterStage.showIgnoreARMPopup()
            return
        }

        // The loading window shows the image path from configuration and is scaled and configured
        // like the inverter stage before Loader.showLoading receives it.
        Stage().apply {
            val layOut = BorderPane()
            layOut.center = ImageView(configuration[SmartController.loadingImage] as String)
            scene = Scene(layOut)
        }
            .setScale(view.currentWindow)
            .setConfig()
            .run {
                Loader.showLoading(this)
            }

        view.loading.invoke(MainView13Stage4(this, scope, isSimulatorMode, isDevelopMode, inverterStage))
    }
}
