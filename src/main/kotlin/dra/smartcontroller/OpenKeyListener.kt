/*
 * Reads a hidden typed command from the keyboard. Each key other than ENTER adds its text to a
 * shared buffer in Loader. ENTER empties the buffer and maps its contents to a command. Most
 * commands first ask for confirmation through MainView, then open a mode, a setting or shortcuts.
 * Once App Recovery or Compatibility mode opens, a flag in Loader makes later commands do nothing.
 * All work runs inside fx.
 */
package dra.smartcontroller

import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.CompatibilityErrorView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.setup.SetupController
import dra.smartcontroller.view.setup.SetupMenuView
import java.util.Locale
import javafx.event.EventHandler
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import tornadofx.FX
import tornadofx.find

object OpenKeyListener : EventHandler<KeyEvent> {
    override fun handle(event: KeyEvent) {
        fx {
            if (event.code == KeyCode.ENTER) {
                getLogger().debug(Tag.SYSTEM.Environment, "${Loader.openKeyCommand}")
                val cmd = Loader.openKeyCommand
                Loader.openKeyCommand = ""

                // This check comes after the buffer is cleared, so once a mode is open ENTER still
                // empties the buffer but runs no command.
                if (Loader.isOpenKeyCommand) return@fx

                val scope = FX.defaultScope
                val view: MainView = find(scope)
                when (Loader.getOpenKeyCommandList(cmd)) {
                    Loader.COMMAND.APP_RECOVERY -> {
                        if (view.showOpenKeyOkMessage(APP_RECOVERY_MODE)) {
                            Loader.isOpenKeyCommand = true
                            Loader.showAppRecoveryModePopup()
                        }
                    }
                    Loader.COMMAND.COMPATIBILITY -> {
                        if (view.showOpenKeyOkMessage(COMPATIBILITY_ERROR)) {
                            Loader.isOpenKeyCommand = true
                            // Compatibility mode turns off the screensaver and the App Recovery
                            // popup and forces the US locale before it replaces the main screen.
                            Screensaver.ignoreScreenSaver.set(true)
                            Loader.setOnIgnoreARMPopup()
                            Loader.resetLocale(Locale.US)
                            view.compatibilityErrorView = CompatibilityErrorView("0", "Gak")
                            view.replaceChildren(view.compatibilityErrorView!!)
                        }
                    }
                    Loader.COMMAND.VIEW_OLD_MENU -> {
                        if (view.showOpenKeyOkMessage(SETTING_VIEW_OLD_MENU)) {
                            SetupMenuView.viewOldMenu.value = true
                        }
                    }
                    Loader.COMMAND.UNLOCK_PASSWORD -> {
                        if (view.showOpenKeyOkMessage(UNLOCK_PASSWORD)) {
                            find<SetupController>(scope).passwordLock.value = false
                        }
                    }
                    // SHORTCUTS asks for no confirmation; it replaces the scene's onKeyPressed
                    // handler with OpenKeyShortcutListener.
                    Loader.COMMAND.SHORTCUTS -> {
                        FX.primaryStage.scene.setOnKeyPressed(OpenKeyShortcutListener)
                        RobotUpdate.popupView.toast(SHORTCUTS_OPEN)
                    }
                    else -> {
                    }
                }
            } else {
                // Typed characters are collected until ENTER submits them as a command
                if (Loader.openKeyCommand.length > 30) return@fx
                // Keys are added only while the length is at most 30, so the buffer can reach 31
                // one-character keys; event.text is empty for non-character keys.
                Loader.openKeyCommand += event.text
            }
        }
    }

    /**
     * Confirmation and toast messages shown for the commands above.
     */
    const val UNLOCK_PASSWORD = "패스워드를 해제하시겠습니까?"
    const val APP_RECOVERY_MODE = "Open App Recovery Mode?"
    const val COMPATIBILITY_ERROR = "Open Compatibility Error?"
    const val SHORTCUTS_OPEN = "단축키 기능 열림"
    const val SETTING_VIEW_OLD_MENU = "세팅메뉴의 사용 중지된 기능을 오픈하시겠습니까?\n오픈된 기능은 정상적으로 동작하지 않을 수 있습니다."
}
