/*
 * Ties each pallet size and work state to a JavaFX image loaded through ImageCache from a static
 * image path. There are twelve constants: three sizes (4x4, 5x5, 6x6), each with an empty,
 * working, before-work and after-work image.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.image.ImageCache

import javafx.scene.image.Image

/**
 * All twelve constants are built when the enum class is first initialized, so the first use of any
 * one constant runs every ImageCache.loadImage call listed here.
 */
enum class CobosolPalletResource(val image: Image) {
    FourByFourEmpty(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_4x4_empty.png")),
    FourByFourWorking(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_4x4_working.png")),
    FourByFourBefore(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_4x4_before_work.png")),
    FourByFourAfter(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_4x4_after_work.png")),

    FiveByFiveEmpty(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_5x5_empty.png")),
    FiveByFiveWorking(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_5x5_working.png")),
    FiveByFiveBefore(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_5x5_before_work.png")),
    FiveByFiveAfter(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_5x5_after_work.png")),

    SixBySixEmpty(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_6x6_empty.png")),
    SixBySixWorking(image =  ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_6x6_working.png")),
    SixBySixBefore(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_6x6_before_work.png")),
    SixBySixAfter(image = ImageCache.loadImage("static/images/cobosol/pallet/dmt_img_6.x6_after_work.png"));
}
