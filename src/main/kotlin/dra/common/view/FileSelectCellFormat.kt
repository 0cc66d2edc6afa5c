/*
 * Renders each file list cell of the popup as a row 40 pixels high and aligned left. The row holds
 * an anchor pane built by AnchorPaneFormat from CellFormatCell with two icon images, then a
 * 450-pixel pane whose label text is bound to the cell's item.
 */
package dra.common.view

import java.io.File
import javafx.geometry.Pos
import javafx.scene.control.ListCell
import javafx.scene.image.Image
import javafx.scene.layout.AnchorPane
import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.hbox
import tornadofx.label
import tornadofx.stringBinding

class FileSelectCellFormat : (ListCell<File>, File) -> Unit {
    /**
     * @param popup ファイル選択PANE
     */
    internal val popup : FileSelectPopup

    /**
     * ... 因子
     */
    private val distinctionDir : Int = 3

    /**
     * コンストラクター
     *
     * @param popup ファイル選択PANE
     */
    constructor(popup: FileSelectPopup) {
        this.popup = popup

    }

    /**
     * リストセルの表示を生成
     *
     * @param cell リストセル
     * @param file 項目
     */
    override fun invoke(cell: ListCell<File>, file: File) {
        val itemIP = cell.itemProperty()
        // Both icons are reloaded on every invoke call, and use closes each stream once Image has
        // read it.
        val imageBack = popup.javaClass.getResourceAsStream("/static/images/icon/icn-back.png").use { Image(it) }
        val imageFolder = popup.javaClass.getResourceAsStream("/static/images/icon/icn-folder.png").use { Image(it) }
        cell.graphic = cell.hbox {
            prefHeight = 40.0
            alignment = Pos.CENTER_LEFT
            styleClass.add("td")
            anchorpane(op = AnchorPaneFormat(CellFormatCell(cell, this@FileSelectCellFormat, imageBack, imageFolder)))
            anchorpane {
                prefWidth = 450.0
                label {
                    // The text is recomputed only when the cell's item changes, and popup.status
                    // and cell.index are read at that moment, so a status change alone does not
                    // refresh it.
                    bind(stringBinding(itemIP) {
                        // Status 1 shows the absolute path, and status 3 on row 0 shows "..."; any
                        // other case shows the name, and a null item gives null text.
                        if (popup.status == 1) value?.absolutePath
                        else if (popup.status == distinctionDir && cell.index == 0) "..."
                        else value?.name
                    })
                    AnchorPane.setTopAnchor(this, 0.0)
                    AnchorPane.setBottomAnchor(this, 0.0)
                    AnchorPane.setLeftAnchor(this, 0.0)
                    AnchorPane.setRightAnchor(this, 0.0)
                    styleClass.add("txt16-5")
                }
            }
        }
    }
}
