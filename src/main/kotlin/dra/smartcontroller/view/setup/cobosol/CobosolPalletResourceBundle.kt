package dra.smartcontroller.view.setup.cobosol

import javafx.scene.image.Image

/**
 * Holds one image for each of four pallet states: before, working, after and empty.
 */
data class CobosolPalletResourceBundle(
    val before: Image,
    val working: Image,
    val after: Image,
    val empty: Image
)
