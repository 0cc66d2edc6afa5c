/*
 * Shows a company logo, given as a fragment parameter, in an ImageView whose layout is loaded from
 * an FXML file.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox

class WorkcellItemCompanyLogoView: BaseFragment() {
    override val root: VBox by fxml2("/fxml/workcellmanager/comp_WcmLogo.fxml")

    private val fxCompanyLogoImage: ImageView by fxid()
    val companyLogo: Image by param()

    init {
        fxCompanyLogoImage.image = companyLogo

    }
}
