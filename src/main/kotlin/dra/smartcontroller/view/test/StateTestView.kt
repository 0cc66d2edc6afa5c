/*
 * A TornadoFX fragment whose root view is built from a bundled FXML resource.
 */
package dra.smartcontroller.view.test

import dra.common.view.fxml2
import javafx.scene.Parent
import tornadofx.Fragment

class StateTestView: Fragment() {
    override val root: Parent by fxml2("/fxml/test/UIStateTestView.fxml")
}
