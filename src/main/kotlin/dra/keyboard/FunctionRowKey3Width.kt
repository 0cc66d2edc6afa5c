/*
 * Sets only a 602.0 preferred width; height and style classes stay untouched.
 */
package dra.keyboard

import javafx.scene.layout.Region

internal object FunctionRowKey3Width : (Region) -> Unit {

    override fun invoke(region: Region) {
        region.prefWidth = 602.0
    }
}
