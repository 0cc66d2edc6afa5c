package dra.common.view

import java.io.File
import javafx.scene.control.ListCell
import javafx.scene.image.Image

/**
 * One file-list cell with the formatter that draws it and the two icons it may show.
 */
internal class CellFormatCell(
    val cell: ListCell<File>,
    val cellFormat: FileSelectCellFormat,
    val iconBack: Image,
    val iconFolder: Image
)
