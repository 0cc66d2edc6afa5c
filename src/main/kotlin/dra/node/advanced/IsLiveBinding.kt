/*
 * Maps a vision-mode property to true only while its current value is LIVE.
 */
package dra.node.advanced

import dra.node.advanced.VisionNodeView.VisionMode
import javafx.beans.property.SimpleObjectProperty

object IsLiveBinding : (SimpleObjectProperty<VisionMode>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<VisionMode>): Boolean = property.value == VisionMode.LIVE
}
