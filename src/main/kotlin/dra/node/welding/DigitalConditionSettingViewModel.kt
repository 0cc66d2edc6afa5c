/*
 * Backs an edit form for a digital welding condition, moving data between a stored condition item,
 * the welding machine it is tied to, and the form's bound properties. loadItem fills the
 * properties and records machineId, and reLoadItem must follow it, since it looks the machine up
 * through that id. reLoadItem then lines up each of the four parameter lists with the machine's
 * enabled parameters. saveItem reads the edited values back from the row fragments, not from the
 * bound lists, and builds a new item that either updates the stored one or is added as a copy.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionCellFragment
import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingMachineInterfaceCategory
import dra.common.compareListElements
import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.find

/**
 * Holds the form state: bound model fields, the row fragments each list section displays, and
 * flags for deletability, error state and the linked machine.
 */
class DigitalConditionSettingViewModel: ItemViewModel<DigitalConditionSettingModel>() {
	val io = find<IoController>()
	val popupView = find<PopupView>()

	// region Required Field
	val conditionName = bind(DigitalConditionSettingModel::conditionName)
	val weldingMode = bind(DigitalConditionSettingModel::weldingMode)
	val weldingCondition = bind(DigitalConditionSettingModel::weldingCondition)
	val testSignal = bind(DigitalConditionSettingModel::testSignal)
	val moveSpeedMin = bind(DigitalConditionSettingModel::moveSpeedMin)
	val moveSpeedMax = bind(DigitalConditionSettingModel::moveSpeedMax)
	val moveSpeedValue = bind(DigitalConditionSettingModel::moveSpeedValue)
	val weldingOptions = bind(DigitalConditionSettingModel::weldingOptions)
	val userDescription = bind(DigitalConditionSettingModel::userDescription)
	// endregion

	val weldingModeListRowFragment: MutableList<WeldingConditionCellFragment> = mutableListOf()
	/**
	 * The form is expected to fill these lists, one fragment per displayed row; saveItem reads its
	 * values only from them.
	 */
	val weldingConditionListRowFragment: MutableList<WeldingConditionCellFragment> = mutableListOf()
	val testSignalListRowFragment: MutableList<WeldingConditionCellFragment> = mutableListOf()
	val weldingOptionsListRowFragment: MutableList<WeldingConditionCellFragment> = mutableListOf()

	/**
	 * Set from the loaded item's read-only flag; it also stops renameConditionName from renaming
	 * an item that can be deleted.
	 */
	val canDelete = SimpleBooleanProperty(false)
	val hasError = SimpleBooleanProperty(false)
	val machineId = SimpleObjectProperty<UUID>() // 연계된 DigitalWeldingMachine UUID

	suspend fun loadItem(itemId: UUID) {
		// Uses the item's own machine when it is enabled, or else the first enabled digital machine
		// (the built-in read-only items name no real machine). With none, nothing is loaded and
		// nothing is committed.
		val item = io.engine.workCellManager.childOne(itemId)
		// Only enabled DigitalWeldingMachine entries are candidates, so an item whose machine is
		// disabled falls back to the first enabled one.
		val machines = io.engine.workCellManager.all().filter { it is DigitalWeldingMachine && it.enable }
		val machineItem = machines.firstOrNull { item is DigitalWeldingConditionItem && it.id == item.weldingMachineId } ?: machines.firstOrNull()
		machineItem ?: return

		machineId.value = machineItem.id

		if (item is DigitalWeldingConditionItem) {
			conditionName.value = item.name

			// addAll appends to whatever list the bound property already holds rather than
			// replacing it.
			weldingMode.value.addAll(item.weldingMode)
			testSignal.value.addAll(item.testSignal)
			weldingCondition.value.addAll(item.weldingCondition)
			weldingOptions.value.addAll(item.weldingOptions)
			moveSpeedMin.value = item.moveSpeedMin
			moveSpeedMax.value = item.moveSpeedMax
			moveSpeedValue.value = item.moveSpeedValue
			userDescription.value = item.description
			canDelete.value = !item.isReadOnly
			hasError.value = item.hasError
		}
		// Commits even when the item is not a DigitalWeldingConditionItem, so the model then holds
		// whatever the properties had before.
		onCommit()
	}
	/**
	 * Blanks any stored value that lies outside the machine's min..max range. The stored entry is
	 * looked up by name, but the entry that gets blanked is found by displayName. For example,
	 * with min "10", max "50" and a stored value "60", the check 50 < 60 holds, so the matching
	 * row's value becomes "".
	 */
	private fun checkMinMax(machineList: List<SettingValues>, conditionList: List<WeldingOptions>, category: DigitalWeldingMachineInterfaceCategory) {
		machineList.forEach { machineValue ->
			val conditionValue = conditionList.firstOrNull { it.name == machineValue.name }?.value
			val min = machineValue.min
			val max = machineValue.max
			// The check needs all three strings to be non-blank; a missing bound or an empty value
			// skips the parameter.
			if (!min.isNullOrBlank() && !max.isNullOrBlank() && !conditionValue.isNullOrBlank()) {
				if (min.toDouble() > conditionValue.toDouble() || max.toDouble() < conditionValue.toDouble()) {
					when (category) {
						DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
							weldingMode.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
						}
						DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
							testSignal.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
						}
						DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
							weldingCondition.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
						}
						DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
							weldingOptions.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
						}
						else -> {}
					}

				}
			}
		}
	}

	/**
	 * Finds entries whose stored type differs from the machine's type, matching on displayName,
	 * and resets their values so the old value cannot be read under a new type.
	 */
	private fun checkType(machineList: List<SettingValues>, conditionList: List<WeldingOptions>, category: DigitalWeldingMachineInterfaceCategory) {
		machineList.forEach { machineValue ->
			val conditionItem = conditionList.firstOrNull { it.displayName == machineValue.displayName }
			val conditionType = conditionItem?.type
			val machineType = machineValue.type
			// A machine parameter with no stored counterpart is skipped.
			if (conditionItem != null && conditionType != machineType) {
				when (category) {
					DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
						weldingMode.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
					}
					DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
						testSignal.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
					}
					DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
						weldingCondition.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
					}
					DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
						// Parameters with no stored entry are skipped.
						if (conditionItem == null) return@forEach
						// Only welding options also take on the machine's type, with a default for
						// each kind. ONOFF becomes "0", SELECT becomes empty, and VALUE becomes
						// empty and also copies the machine's unit.
						when (machineType) {
							FunctionType.ONOFF -> {
								weldingOptions.value.firstOrNull { it.displayName == machineValue.displayName }?.apply {
									type = FunctionType.ONOFF
									value = "0"
								}
							}
							FunctionType.SELECT -> {
								weldingOptions.value.firstOrNull { it.displayName == machineValue.displayName }?.apply {
									type = FunctionType.SELECT
									value = ""
								}
							}
							FunctionType.VALUE -> {
								weldingOptions.value.firstOrNull { it.displayName == machineValue.displayName }?.apply {
									type = FunctionType.VALUE
									value = ""
									unit = machineValue.unit
								}
							}
							else -> {
								weldingOptions.value.firstOrNull { it.displayName == machineValue.displayName }?.value = ""
							}
						}
					}
					else -> {}
				}

			}
		}
	}

	/**
	 * Machine parameters are keyed by displayName and stored entries by name. When
	 * compareListElements rejects the two name lists, the category's bound list is rebuilt in
	 * machine order. Each rebuilt entry keeps the stored value of the entry with the same
	 * displayName, or else takes the machine default.
	 */
	private fun compareWithMachine(machineList: List<SettingValues>, conditionList: List<WeldingOptions>, category: DigitalWeldingMachineInterfaceCategory) {
		val machineWeldingModeNames = machineList.map { it.displayName }
		val conditionWeldingModeNames = conditionList.map { it.name }

		if (!compareListElements(machineWeldingModeNames, conditionWeldingModeNames)) {
			when (category) {
				DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
					weldingMode.value.apply {
						clear()
						machineList.forEach { machineValue ->
							val conditionValue = conditionList.firstOrNull { it.displayName == machineValue.displayName }?.value ?: machineValue.default
							add(
								WeldingOptions(
									machineValue.name,
									machineValue.displayName,
									machineValue.type,
									conditionValue,
									machineValue.unit
								)
							)
						}
					}
				}
				DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
					testSignal.value.apply {
						clear()
						machineList.forEach { machineValue ->
							if (machineValue.name == "Simulation" || machineValue.name.contains("Option")) {
								val conditionValue = conditionList.firstOrNull { it.displayName == machineValue.displayName }?.value ?: machineValue.default
								add(
									WeldingOptions(
										machineValue.name,
										machineValue.displayName,
										machineValue.type,
										conditionValue,
										machineValue.unit
									)
								)
							}
						}
					}

				}
				DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
					weldingCondition.value.apply {
						clear()
						machineList.forEach { machineValue ->
							val conditionValue = conditionList.firstOrNull { it.displayName == machineValue.displayName }?.value ?: machineValue.default
							add(
								WeldingOptions(
									machineValue.name,
									machineValue.displayName,
									machineValue.type,
									conditionValue,
									machineValue.unit
								)
							)
						}
					}

				}
				DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
					weldingOptions.value.apply {
						clear()
						machineList.forEach { machineValue ->
							val conditionValue = conditionList.firstOrNull { it.displayName == machineValue.displayName }?.value ?: machineValue.default
							add(
								WeldingOptions(
									machineValue.name,
									machineValue.displayName,
									machineValue.type,
									conditionValue,
									machineValue.unit
								)
							)
						}
					}

				}

				else -> {}
			}
		}
		// The range and type checks run whether or not the list was rebuilt. They take their
		// values from the stored list but write into the bound list.
		checkMinMax(machineList,conditionList, category)
		checkType(machineList,conditionList,category)
	}

	/**
	 * Does nothing unless machineId, set by loadItem, resolves to a DigitalWeldingMachine and
	 * itemId resolves to a DigitalWeldingConditionItem.
	 */
	suspend fun reLoadItem(itemId: UUID) {
		val machineItem = io.engine.workCellManager.one(machineId.value)

		val item = io.engine.workCellManager.childOne(itemId)
		if (machineItem is DigitalWeldingMachine && item is DigitalWeldingConditionItem) {
			//WeldingMode List
			val machineWeldingMode = machineItem.weldingModeR2M.parameters.filter { it.enable }
			val conditionWeldingMode = item.weldingMode
			compareWithMachine(machineWeldingMode, conditionWeldingMode, DigitalWeldingMachineInterfaceCategory.WELDING_MODE)
			//TestSignal List
			val machineTestSignal = machineItem.testSignalR2M.parameters.filter { it.enable }
			val conditionTestSignal = item.testSignal
			compareWithMachine(machineTestSignal, conditionTestSignal, DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL)
			//WeldingCondition List
			val machineWeldingCondition = machineItem.weldingConditionR2M.parameters.filter { it.enable }
			val conditionWeldingCondition = item.weldingCondition
			compareWithMachine(machineWeldingCondition, conditionWeldingCondition, DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION)
			//WeldingOptions List
			val machineWeldingOptions = machineItem.weldingOptionsR2M.parameters.filter { it.enable }
			val conditionWeldingOptions = item.weldingOptions
			compareWithMachine(machineWeldingOptions, conditionWeldingOptions, DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS)
		}
	}

	/**
	 * Returns true when no other condition tied to the same machine has the current name. The
	 * item's own id is excluded, so saving an item under its unchanged name passes. On a clash it
	 * shows a warning and returns false.
	 */
	private suspend fun checkDuplicateName(machineId: UUID, itemId: UUID): Boolean {
		val items = io.engine.workCellManager.childAll()
		val item = items.firstOrNull {
			it is DigitalWeldingConditionItem &&
			it.weldingMachineId == machineId &&
			it.id != itemId &&
			it.name == conditionName.value }
		if (item == null) return true

		val s = template.get("MSG_WORKCELL_VAL_077")
		popupView.warningMessage(s)

		return false
	}

	suspend fun saveItem(itemId: UUID, saveAs: Boolean = false): Boolean {
		// A duplicate name aborts the save before anything is built, and the caller receives
		// false.
		if (!checkDuplicateName(machineId.value, itemId)) return false

		val weldingModes = mutableListOf<WeldingOptions>()
		weldingModeListRowFragment.forEach {
			// The fragment's WeldingOptions object is changed in place to hold the edited row
			// value and then collected. Fragments with no options are skipped.
			val options = it.values
			if (options != null) {
				options.value = it.itemValue.value
				weldingModes.add(options)
			}
		}

		val weldingConditions = mutableListOf<WeldingOptions>()
		weldingConditionListRowFragment.forEach {
			val options = it.values
			if (options != null) {
				options.value = it.itemValue.value
				weldingConditions.add(options)
			}
		}

		val testSignals = mutableListOf<WeldingOptions>()
		testSignalListRowFragment.forEach {
			val options = it.values
			if (options != null) {
				options.value = it.itemValue.value
				testSignals.add(options)
			}
		}

		val weldingOptions = mutableListOf<WeldingOptions>()
		weldingOptionsListRowFragment.forEach {
			val options = it.values
			if (options != null) {
				options.value = it.itemValue.value
				weldingOptions.add(options)
			}
		}

		// The arguments follow the constructor's order, so the condition lists come before the
		// test signals here, unlike in the bound model.
		val item = DigitalWeldingConditionItem(
			itemId,
			conditionName.value,
			false,
			machineId.value,
			false,
			weldingModes,
			weldingConditions,
			testSignals,
			moveSpeedMin.value,
			moveSpeedMax.value,
			moveSpeedValue.value,
			weldingOptions,
			userDescription.value
		)

		// saveAs adds the item as a child under a newly created WeldingCondition. Otherwise the
		// existing child with the same id is updated.
		if (saveAs) {
			val weldingCondition = WeldingCondition()
			io.engine.workCellManager.childAdd(item, weldingCondition, weldingCondition.name)
		}
		else io.engine.workCellManager.childUpdate(item)

		return true
	}

	/**
	 * Rebuilds the model from the current property values after the base commit, so item reflects
	 * the form instead of the item that was first bound.
	 */
	override fun onCommit() {
		super.onCommit()
		item = DigitalConditionSettingModel(
			conditionName.value,
			weldingMode.value,
			weldingCondition.value,
			testSignal.value,
			moveSpeedMin.value,
			moveSpeedMax.value,
			moveSpeedValue.value,
			weldingOptions.value,
			userDescription.value
		)
	}

	suspend fun renameConditionName() {
		// Only items that cannot be deleted, meaning read-only ones, get a new name; editable
		// items keep theirs.
		if (canDelete.value) return
		var num = 1
		// Every digital condition is checked, whichever machine it belongs to, which is wider than
		// the per-machine check in checkDuplicateName.
		val conditionItems = io.engine.workCellManager.childAll().filterIsInstance<DigitalWeldingConditionItem>()
		var newName = "${conditionName.value}($num)"
		// Counts up until the name is unused. With name "A" and an existing "A(1)", the result is "A(2)".
		while (conditionItems.any { it.name == newName }) {
			num++
			newName = "${conditionName.value}($num)"
		}
		conditionName.value = newName
	}
}
