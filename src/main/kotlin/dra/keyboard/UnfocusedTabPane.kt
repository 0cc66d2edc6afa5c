/*
 * A TabPane that ignores requestFocus calls, leaving focus where it was.
 */
package dra.keyboard

import javafx.scene.control.TabPane

class UnfocusedTabPane : TabPane() {

    override fun requestFocus() {}

}
