/*
 * Holds one preloaded image per machine kind, loaded through ImageCache when the enum class
 * initializes.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.image.ImageCache
import javafx.scene.image.Image

enum class CobosolMachineImageResource(val image: Image) {
    TC(ImageCache.loadImage("static/images/cobosol/dmt_img_tc.png")),
    MC(ImageCache.loadImage("static/images/cobosol/dmt_img_mc.png")),
}
