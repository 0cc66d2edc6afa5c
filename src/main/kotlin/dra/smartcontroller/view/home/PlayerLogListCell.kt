/*
 * Renders HomePlayerLog items as a graphic-only list cell, and clears both text and graphic for
 * blank rows.
 */
package dra.smartcontroller.view.home

import javafx.scene.control.ListCell

import tornadofx.cache

class PlayerLogListCell : ListCell<HomePlayerLog>() {
    override fun updateItem(item: HomePlayerLog?, empty: Boolean) {
        super.updateItem(item, empty)
        if (item == null || empty) {
            text = null
            graphic = null
        } else {
            text = null
            // cache keeps one HomePlayerLogCell per cell, and that cell follows itemProperty on
            // later updates.
            graphic = cache { HomePlayerLogCell(itemProperty()).root }
        }
    }
}
