/*
 * Toggles the enlarged camera view, and the busy flag drops repeat toggles while one is in
 * progress.
 */
package dra.smartcontroller.view.jog

import dra.fx.fx

class ToggleEnlargeAction(private val view: JogSimulatorView): () -> Unit {
    override fun invoke() {
        if(view.ui.isDoingEnlargeWork.not().value) {
            view.ui.isDoingEnlargeWork.set(true)

            // The flag must flip before resizing, because applyCameraAreaSize reads it to pick the
            // size.
            view.ui.enlarge.set(!view.ui.enlarge.get())
            fx {
                applyCameraAreaSize(view)
            }

            view.ui.isDoingEnlargeWork.set(false)
        }
    }
}
