/*
 * Builds one list cell from FXML using a Quadruple of line number, play error flag, syntax error
 * flag and code text.
 */
package dra.common.view

import dra.common.Quadruple
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.Pane

class CustomCodeCell(data: Quadruple<Int, Boolean, Boolean, String>) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/common/task/TaskPropertyCustomCodeListCellView.fxml")

    private val line: Label by fxid()
    private val errorIcon: Pane by fxid()
    private val code: Label by fxid()

    init {
        // Zero-pads the number to at least five digits, so 42 shows as 00042.
        line.text = "%05d".format(data.first)
        errorIcon.run {
            println("CustomCodeCell.data = $data")
            // Both error classes are removed first, so at most one is set below.
            styleClass.remove("error-play")
            styleClass.remove("error-syntax")
            // A play error takes precedence over a syntax error
            when {
                data.second -> {
                    styleClass.add("error-play")
                }
                data.third -> {
                    styleClass.add("error-syntax")
                }
            }
        }
        code.text = data.fourth
    }
}
