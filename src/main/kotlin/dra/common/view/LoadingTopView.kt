/*
 * Loads the dimming FXML layout for the loading overlay and starts it hidden.
 */
package dra.common.view

import dra.fx.view.BaseView
import javafx.scene.Parent
import tornadofx.hide

/**
 * 로딩 창 View
 */
class LoadingTopView: BaseView() {

    override val root: Parent by fxml2("/fxml/common/dimmView.fxml")

    init {
        root.hide()

    }
}
