package dra.keyboard

import javafx.scene.control.Labeled
import javafx.scene.layout.Region

/**
 * Same 98 by 40 size as the other function keys, plus "position" and "up" classes.
 */
internal object FunctionRowKey1Style : (Region) -> Unit {

    override fun invoke(it: Region) {
        it.prefWidth = 98.0
        it.prefHeight = 40.0
        it.styleClass += listOf("func", "position", "up")
        (it as Labeled).text = "Move"
    }
}
