package dra.smartcontroller.view.workcellmanager.vision

import dra.fx.fx
import tornadofx.hide

// Toggles enlarge mode and redraws the image, unless a toggle is already in progress.
internal suspend fun enlargeMediaIfIdle(view: SetImageView) {
    if (view.ui.isDoingEnlargeWork.not().value) {
        // Raised before any layout change so a second call arriving during this redraw finds it
        // set and does nothing.
        view.ui.isDoingEnlargeWork.set(true)
        view.mediaComponent.offGrid(true)
        view.ui.enlarge.set(!view.ui.enlarge.get())
        view.mediaComponent.fixCameraArea()
        view.mediaComponent.enlargeUtilPane.hide()
        fx {
            try {
                makeImageInScope(view)
            } finally {
                view.ui.isDoingEnlargeWork.set(false)
            }
        }
    }
}
