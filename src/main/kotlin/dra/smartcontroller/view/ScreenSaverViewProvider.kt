/*
 * Supplies a screen saver view through TornadoFX find each time it is invoked.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseView
import dra.smartcontroller.screensaver.CobosolScreenSaverView
import dra.smartcontroller.screensaver.ScreenSaverView
import tornadofx.find

internal class ScreenSaverViewProvider(private val mainView: MainView) : () -> BaseView {
    override fun invoke() = mainView.run {
        // The flag is read on every call, so true picks the Cobosol view and false the standard
        // one.
        if (robotInfo.cobosolViewEnabled.value) find<CobosolScreenSaverView>()
        else find<ScreenSaverView>()
    }
}
