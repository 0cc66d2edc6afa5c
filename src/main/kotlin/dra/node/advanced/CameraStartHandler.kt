/*
 * On true, runs loadingCamera on the view's vision image inside fx and view.loading.
 */
package dra.node.advanced

import dra.fx.fx

class CameraStartHandler(private val view: VisionNodeView) : (Boolean?) -> Unit {
    override fun invoke(start: Boolean?) {
        if (start!!)
            fx { view.loading { loadingCamera(view.visionImage) } }
    }
}
