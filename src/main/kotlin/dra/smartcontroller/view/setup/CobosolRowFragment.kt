/*
 * Shows one row of a setup list from a loaded FXML layout, filled from a view model when the row
 * is built. The task name and continuous-process checkbox are bound to the model. The pallet,
 * gripper and workpiece fields are set once as plain text. Any change to continuous processing
 * sets the shared dirty flag. Delete removes the row from the screen, then hands its model to the
 * supplied callback.
 */
package dra.smartcontroller.view.setup

import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import dra.smartcontroller.view.setup.cobosol.WCIValidType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.removeFromParent

class CobosolRowFragment(
        model: CobosolFragmentViewModel,
        deleteRowFragment: (CobosolFragmentViewModel) -> Unit,
        checkDirty: BooleanProperty
):BaseFragment(){
    override val root: Parent by fxml2("/fxml/setup/fragment/SetupCobosolFragment.fxml")

    private val btnDelete: Button by fxid()
    private val fxTaskName: TextField by fxid()

    private val chkContinuousProcess: CheckBox by fxid()
    private val icoHasError: Button by fxid()

    private val fxPallet: TextField by fxid()
    private val fxPalletName: TextField by fxid()
    private val fxGripper1: TextField by fxid()
    private val fxGripper2: TextField by fxid()
    private val fxWorkPiece: TextField by fxid()

    /**
     * True only while the machine number is DOUBLE.
     */
    private val enableContinuousProcess: BooleanBinding = model.machineNum.booleanBinding { it == CobosolMachineNum.DOUBLE }

    init {
        model.isContinuousProcess.onChange {
            // Fires on any change to the model value, including one made through the bound
            // checkbox.
            checkDirty.value = true
        }
        // Checked once here, so later changes to hasError don't add or remove this style, while
        // the icon at 60 follows them.
        if(model.hasError.value) root.styleClass.add("error-bg")

        btnDelete.touchArm()
        btnDelete.actionFx {
            root.removeFromParent()
            deleteRowFragment(model)
        }
        fxTaskName.bind(model.taskName)
        chkContinuousProcess.enableWhen(enableContinuousProcess)
        chkContinuousProcess.bind(model.isContinuousProcess)

        icoHasError.toggleWhen(model.hasError)

        // Blank or whitespace-only values show "-".
        fxPallet.text = if(model.palletRowAndCol.value.isNotBlank()) model.palletRowAndCol.value else "-"
        fxPalletName.text = getItemInfo(model.palletValid.value, model.palletItem.value?.name ?: "")
        fxGripper1.text = getItemInfo(model.gripper1Valid.value, model.gripper1Item.value?.name ?: "")
        // A second gripper is shown only for the DOUBLE gripper type, otherwise left empty.
        fxGripper2.text = when(model.gripperType.value){
            CobosolGripperType.DOUBLE -> {
                getItemInfo(model.gripper2Valid.value, model.gripper2Item.value?.name ?: "")
            }
            else -> ""
        }
        fxWorkPiece.text = getItemInfo(model.workPieceValid.value, model.workpieceItem.value?.name ?: "")
    }

    /**
     * A problem state takes priority over the name: DISABLED with name "A" gives "Disabled", and
     * any other state gives "A", or "" if null.
     */
    private fun getItemInfo(validType: WCIValidType, info: String?): String {
        return when(validType){
        WCIValidType.INVALID_NUM -> "Invalid # of Items"
        WCIValidType.DISABLED -> "Disabled"
        WCIValidType.INVALID_TYPE -> "Invalid Type"
        else -> info ?: ""
        }
    }
}
