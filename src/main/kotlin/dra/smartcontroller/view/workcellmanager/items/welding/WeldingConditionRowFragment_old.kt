/*
 * Fragment that adds no behaviour of its own; its whole view comes from one FXML row layout.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import javafx.scene.Parent

@Deprecated("안씀")
class WeldingConditionRowFragment_old : BaseFragment() {
    /**
     * The fxml2 delegate supplies the root from this classpath resource path.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingConditionListRowView.fxml")

}
