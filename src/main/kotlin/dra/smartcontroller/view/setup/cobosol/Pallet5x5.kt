/*
 * Shows a 5 by 5 egg-board pallet from FXML, starting in the Snake pattern. The board is a button
 * grid with an overlay pane of lines, built at construction and rebuilt whenever the pattern
 * changes to a non-null value.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.fxml2
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.GridPane
import tornadofx.onChange

class Pallet5x5 : EggBoardView(5) {
    override val root: Parent by fxml2("/fxml/cobosol/Pallet5x5.fxml")
    private val paneLineArea: AnchorPane by fxid()
    private val gridPalletArea: GridPane by fxid()
    override val pattern = SimpleObjectProperty(EggBoardPattern.Snake)
    private val buttonSpaceSize = 70.0
    init {

        pattern.onChange { pattern -> pattern?.run { initBoard() } }
        initBoard()
    }

    private fun initBoard() {
        initButtons(gridPalletArea)
        setLinesOnView()
    }

    override suspend fun onTaskChange() {
    }

    override fun setLinesOnView() {
        // Takes out the lines held in listOfLine before the new ones are added, so a rebuild does
        // not stack them.
        paneLineArea.children -= listOfLine
        // Here the offset is 70 / 2 = 35.
        initLines(buttonSpaceSize, buttonSpaceSize / 2).forEach {
            paneLineArea.add(it)
        }
    }
}
