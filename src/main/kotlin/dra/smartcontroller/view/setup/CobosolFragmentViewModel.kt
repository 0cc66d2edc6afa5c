/*
 * Wraps a CobosolFragmentModel in a TornadoFX ItemViewModel so the setup screen edits buffered
 * copies of its task, machine, pallet, gripper and workpiece fields. Every property from taskId to
 * workPieceValid follows whichever model is currently set as the item. TornadoFX keeps edits in
 * the view model until commit writes them back, and rollback discards them. hasError is a
 * standalone flag outside that binding.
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
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

// Exposes the observable properties used by the Cobosol setup screen for the task, machines,
// pallet, grippers and workpiece.
class CobosolFragmentViewModel : ItemViewModel<CobosolFragmentModel>() {
    /**
     * Each bind call ties a property to the named model member, so assigning a new item rebinds
     * all of them together.
     */
    val taskId: Property<Long> = bind(CobosolFragmentModel::taskId)
    val taskUuid: Property<UUID> = bind(CobosolFragmentModel::taskUuid)
    val taskName: Property<String> = bind(CobosolFragmentModel::taskName)
    val taskDefinition: Property<Definition> = bind(CobosolFragmentModel::taskDefinition)
    val isContinuousProcess: Property<Boolean> = bind(CobosolFragmentModel::isContinuousProcess)
    val machineNum: Property<CobosolMachineNum> = bind(CobosolFragmentModel::machineNum)
    val machine1Item: Property<WorkcellItem> = bind(CobosolFragmentModel::machine1Item)
    val machine1Type: Property<CobosolMachineType> = bind(CobosolFragmentModel::machine1Type)
    val machine2Item: Property<WorkcellItem> = bind(CobosolFragmentModel::machine2Item)
    val machine2Type: Property<CobosolMachineType> = bind(CobosolFragmentModel::machine2Type)
    val palletItem: Property<WorkcellItem> = bind(CobosolFragmentModel::palletItem)
    val palletType: Property<CobosolPalletType> = bind(CobosolFragmentModel::palletType)
    val palletRowAndCol: Property<String> = bind(CobosolFragmentModel::palletRowAndCol)
    /**
     * The WCIValidType properties sit beside their items, but nothing in this class recomputes
     * them when an item changes.
     */
    val palletValid: Property<WCIValidType> = bind(CobosolFragmentModel::palletValid)
    val palletPattern: Property<PalletPatternType> = bind(CobosolFragmentModel::palletPattern)
    val gripper1Item: Property<WorkcellItem> = bind(CobosolFragmentModel::gripper1Item)
    val gripper1Valid: Property<WCIValidType> = bind(CobosolFragmentModel::gripper1Valid)
    val gripper2Item: Property<WorkcellItem> = bind(CobosolFragmentModel::gripper2Item)
    val gripper2Valid: Property<WCIValidType> = bind(CobosolFragmentModel::gripper2Valid)
    val gripperType: Property<CobosolGripperType> = bind(CobosolFragmentModel::gripperType)
    val workpieceItem: Property<Part> = bind(CobosolFragmentModel::workPieceItem)
    val workPieceValid: Property<WCIValidType> = bind(CobosolFragmentModel::workPieceValid)
    /**
     * hasError is not created through bind, so commit, rollback and item changes leave it alone.
     * It starts as true, so the screen reads as in error until other code clears it.
     */
    val hasError: Property<Boolean> = SimpleObjectProperty(true)

}
