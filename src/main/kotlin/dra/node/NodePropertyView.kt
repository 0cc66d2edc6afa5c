/*
 * A property editor for a node exposes the button that confirms its edits.
 */
package dra.node

import javafx.scene.control.Button

interface NodePropertyView {
    fun confirmButton(): Button
}
