/*
 * Exposes each field of a CobosolFragmentModel as a TornadoFX ItemViewModel property, covering
 * task identity, the machine count and two machines, a pallet, two grippers, a workpiece and an
 * error flag. Edits made through these properties stay buffered in the view model until commit
 * writes them to the current item, and rollback discards them. Setting a new item reloads every
 * property from it.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Part
import dra.node.Definition
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import dra.smartcontroller.view.setup.cobosol.CobosolPalletType
import dra.smartcontroller.view.setup.cobosol.WCIValidType
import java.util.UUID
import javafx.beans.property.Property
import tornadofx.ItemViewModel

// Bound view-model properties of the Cobosol fragment.
// Each property is bound to the matching field of CobosolFragmentModel.
class CobosolFragmentViewModel:ItemViewModel<CobosolFragmentModel>() {
    /**
     * These four properties carry the task's identity and are buffered like the rest, so a renamed
     * task reaches the model only on commit.
     */
    val taskId: Property<Long> = bind(CobosolFragmentModel::taskId)
    val taskUuid: Property<UUID> = bind(CobosolFragmentModel::taskUuid)
    val taskName: Property<String> = bind(CobosolFragmentModel::taskName)
    val taskDefinition: Property<Definition> = bind(CobosolFragmentModel::taskDefinition)
    val isContinuousProcess: Property<Boolean> = bind(CobosolFragmentModel::isContinuousProcess)

    /**
     * Nothing in this class links the machine count to whether the second machine's properties are
     * filled.
     */
    val machineNum: Property<CobosolMachineNum> = bind(CobosolFragmentModel::machineNum)

    /**
     * Each machine is held as a separate item and type, so both can change independently and are
     * paired only by their numbered names.
     */
    val machine1Item: Property<WorkcellItem> = bind(CobosolFragmentModel::machine1Item)
    val machine1Type: Property<CobosolMachineType> = bind(CobosolFragmentModel::machine1Type)

    val machine2Item: Property<WorkcellItem> = bind(CobosolFragmentModel::machine2Item)
    val machine2Type: Property<CobosolMachineType> = bind(CobosolFragmentModel::machine2Type)

    val palletItem: Property<WorkcellItem> = bind(CobosolFragmentModel::palletItem)
    val palletType: Property<CobosolPalletType> = bind(CobosolFragmentModel::palletType)
    val palletRowAndCol: Property<String> = bind(CobosolFragmentModel::palletRowAndCol)//儲存Pallet的資料(string格式)
    val palletValid: Property<WCIValidType> = bind(CobosolFragmentModel::palletValid)//PalletItem 是否有效
    /**
     * The pallet's item, type, layout string, validity and pattern are separate properties, and
     * nothing here recomputes palletValid when palletItem changes.
     */
    val palletPattern: Property<PalletPatternType> = bind(CobosolFragmentModel::palletPattern)

    /**
     * Each gripper slot has its own validity flag, while a single gripperType below is shared by
     * both slots.
     */
    val gripper1Item: Property<WorkcellItem> = bind(CobosolFragmentModel::gripper1Item)
    val gripper1Valid: Property<WCIValidType> = bind(CobosolFragmentModel::gripper1Valid)
    val gripper2Item: Property<WorkcellItem> = bind(CobosolFragmentModel::gripper2Item)
    val gripper2Valid: Property<WCIValidType> = bind(CobosolFragmentModel::gripper2Valid)
    val gripperType: Property<CobosolGripperType> = bind(CobosolFragmentModel::gripperType)

    /**
     * The workpiece is typed as a Part rather than a WorkcellItem, unlike the machine, pallet and
     * gripper items.
     */
    val workpieceItem: Property<Part> = bind(CobosolFragmentModel::workpieceItem)
    val workPieceValid: Property<WCIValidType> = bind(CobosolFragmentModel::workPieceValid)

    /**
     * hasError is buffered like every other property here, so a changed value reaches the model
     * only on commit.
     */
    val hasError: Property<Boolean> = bind(CobosolFragmentModel::hasError)
}
