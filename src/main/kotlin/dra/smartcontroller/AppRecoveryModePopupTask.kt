package dra.smartcontroller

import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.closeAllPopups
import dra.smartcontroller.view.toolsetting.ToolSettingPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import tornadofx.FX
import tornadofx.find
import tornadofx.hide

internal object AppRecoveryModePopupTask {
    suspend fun run() {
        // Wait up to 10 seconds for initialization to reach its last step
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start <= 10000) {
            if (Loader.currentStep() == Loader.STEP.END) {
                getLogger().info(Tag.BOOT.Initialize, "Initialize end -> currentStep == STEP.END")
                break
            }
            delay(50L)
        }
        getLogger().info(Tag.BOOT.Initialize, "open AppRecoveryMode Level 3")
        withContext(Dispatchers.JavaFx) {
            Loader.hideLoading(true)
            // The main window's popups and the Tool Setting panel (with the footer it shows) lie over
            // its screen: the popups close and the panel and footer hide (as the screensaver hides
            // them) first, so App Recovery's own popups stay on top.
            find<MainView>(FX.defaultScope).apply {
                popupView.closeAllPopups()
                find<ToolSettingPopup>(scope).takeIf { it.isShowing }?.let { it.hidePopup(); footerView.root.hide() }
            }.replaceChildren(Loader.ARMView)
            Loader.ARMView.showWelcomeMessage(false)
        }
    }
}
