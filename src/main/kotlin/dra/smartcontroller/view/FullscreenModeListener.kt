/*
 * Reacts to fullscreen changes by setting the UI's fullscreen flag and swapping the container's
 * content. Entering shows the restore popup view. Leaving returns to the setup view and selects
 * its backup/restore submenu.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.smartcontroller.view.setup.RestorePopupView
import dra.smartcontroller.view.setup.SetupMenu
import dra.smartcontroller.view.setup.SetupView
import tornadofx.find
import tornadofx.replaceChildren

internal class FullscreenModeListener(private val view: MainView) : (Boolean) -> Unit {
    override fun invoke(isFullscreen: Boolean) {
        if (isFullscreen) {
            view.ui.fullscreenMode.value = true
            // TornadoFX find resolves the view within MainView's scope, so repeated toggles reuse
            // that scope's instance rather than building new ones.
            view.container.replaceChildren(find(RestorePopupView::class, view.scope).root)
        } else {
            view.ui.fullscreenMode.value = false
            view.container.replaceChildren(find(SetupView::class, view.scope).root)

            fx {
                view.ui.replaceMainSub(MainView.genSetupView())
            }

            view.setupController.changeSub(SetupMenu.BACKUP_RESTORE)
        }
    }
}
