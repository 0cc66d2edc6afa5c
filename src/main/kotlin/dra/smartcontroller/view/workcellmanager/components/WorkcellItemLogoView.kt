/*
 * Shows a logo pane whose look comes entirely from CSS style classes.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox

class WorkcellItemLogoView : BaseFragment() {

    override val root: VBox by fxml2("/fxml/workcellmanager/WcmItemLogoView.fxml")

    private val wciLogo by fxid<Pane>()

    val companyName: String by param()

    /**
     * The pane gets the class "logo" plus the companyName parameter used verbatim as a class name.
     */
    init {
        wciLogo.styleClass += "logo"
        wciLogo.styleClass += companyName
    }
}
