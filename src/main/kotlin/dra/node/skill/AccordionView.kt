/*
 * Loads an accordion layout from FXML and shows the given area as the titled pane's heading, while
 * fxVbxContent is exposed so callers can add their own content.
 */
package dra.node.skill

import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.TitledPane
import javafx.scene.layout.VBox

/**
 * Accordion
 *
 */
class AccordionView(area: String) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_Accordion.fxml")

    val fxVbxContent: VBox by fxid()

    private val fxTestTitle: TitledPane by fxid()

    init {
        fxTestTitle.text = area
    }
}
