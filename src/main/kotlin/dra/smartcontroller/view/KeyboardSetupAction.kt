/*
 * When invoked as a no-argument function, it attaches the keyboard to the main view's root and
 * scene, then registers global listeners and applies OS-specific display.
 */
package dra.smartcontroller.view

import dra.keyboard.KeyboardInstance
import dra.logger.Tag

internal class KeyboardSetupAction(private val listener: MainViewListener) : () -> Unit {

    override fun invoke() {
        KeyboardInstance.init(listener.mainView.root)
        KeyboardInstance.bindScene(listener.mainView.primaryStage.scene)

        // Debug lines bracket the global listener registration call.
        listener.mainView.logger.debug(Tag.TASK.Status, "글로벌 리스너 등록 중...")
        listener.mainView.registerGlobalListener()
        listener.mainView.logger.debug(Tag.TASK.Status, "글로벌 리스너 등록 완료")
        listener.mainView.setDisplayByOSType()
    }
}
