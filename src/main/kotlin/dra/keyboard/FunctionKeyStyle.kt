/*
 * Sets a region's preferred size to 155 by 40 and adds the func and alignL style classes.
 */
package dra.keyboard

import javafx.scene.layout.Region

object FunctionKeyStyle : (Region) -> Unit {

    override operator fun invoke(region: Region) {
        region.apply {
            setPrefSize(155.0, 40.0)
            styleClass.apply {
                add("func")
                add("alignL")
            }
        }
    }
}
