/*
 * Backs the digital welding condition editor. It fills the bound properties either from a
 * machine's enabled parameters, for a new condition, or from a stored condition item. It can
 * realign a stored condition with the machine's current parameters and writes edits back through
 * the work cell manager. The four list properties are cleared and refilled in place, so the model
 * built in onCommit shares those same list instances. loadItem or reLoadItem fills the properties,
 * the row fragment lists supply the edited values, and saveItem checks the name, rebuilds the
 * lists from the rows, stores the item and commits.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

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
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.find
import java.util.UUID

/**
 * The properties are bound to DigitalConditionSettingModel. io reaches the engine's work cell
 * manager, and popupView shows the duplicate-name warning.
 */
class DigitalConditionSettingViewModel : ItemViewModel<DigitalConditionSettingModel>() {
    val io: IoController = find()
    val popupView: PopupView = find()

    val conditionName: Property<String> = bind(DigitalConditionSettingModel::conditionName)
    /**
     * loadItem, compareWithMachine and saveItem call clear and add on the list held by each list
     * property, so each property must already hold a list before they run.
     */
    val weldingMode: Property<MutableList<WeldingOptions>> = bind(DigitalConditionSettingModel::weldingMode)
    val weldingCondition: Property<MutableList<WeldingOptions>> = bind(DigitalConditionSettingModel::weldingCondition)
    val testSignal: Property<MutableList<WeldingOptions>> = bind(DigitalConditionSettingModel::testSignal)
    /**
     * The move speed limits and value are kept as strings. A new condition starts with all three
     * empty.
     */
    val moveSpeedMin: Property<String> = bind(DigitalConditionSettingModel::moveSpeedMin)
    val moveSpeedMax: Property<String> = bind(DigitalConditionSettingModel::moveSpeedMax)
    val moveSpeedValue: Property<String> = bind(DigitalConditionSettingModel::moveSpeedValue)
    val weldingOptions: Property<MutableList<WeldingOptions>> = bind(DigitalConditionSettingModel::weldingOptions)
    val userDescription: Property<String> = bind(DigitalConditionSettingModel::userDescription)

    /**
     * saveItem rebuilds the matching list from these rows, so their order becomes the order of the
     * saved entries. A row whose values is null contributes nothing.
     */
    val weldingModeListRowFragment = mutableListOf<WeldingConditionCellFragment>()
    val weldingConditionListRowFragment = mutableListOf<WeldingConditionCellFragment>()
    val testSignalListRowFragment = mutableListOf<WeldingConditionCellFragment>()
    val weldingOptionsListRowFragment = mutableListOf<WeldingConditionCellFragment>()
    /**
     * Stays false for a new condition. For a stored condition it is true only when the item is not
     * read-only.
     */
    val canDelete = SimpleBooleanProperty(false)


    /**
     * Fills every bound property and then commits, so the loaded values become the model the view
     * model holds. isNew chooses whether the machine (machineId) or the stored condition (itemId)
     * is the source.
     */
    suspend fun loadItem(machineId: UUID, itemId: UUID, isNew: Boolean) {

        if (isNew) {
            // If machineId does not resolve to a DigitalWeldingMachine, no property is touched,
            // but onCommit still runs at the end.
            when (val machineItem = io.engine.workCellManager.one(machineId)) {
                is DigitalWeldingMachine -> {
                    // checkDuplicateName compares this text literally. A second new condition on
                    // the same machine that still carries this placeholder is rejected when saved.
                    conditionName.value = "Enter Name"
                    weldingMode.value.clear()
                    testSignal.value.clear()
                    weldingCondition.value.clear()
                    // Only parameters with enable set are added, and each starts from its machine
                    // default value.
                    machineItem.weldingModeR2M.parameters.forEach { p ->
                        if (p.enable)
                            weldingMode.value.add(
                                WeldingOptions(p.name, p.displayName, p.type, p.default, p.unit)
                            )
                    }
                    // return@forEach skips only the current parameter. These four named test
                    // signals are never added to a new condition, even when enabled. Every other
                    // enabled test signal is added.
                    machineItem.testSignalR2M.parameters.forEach { p ->
                        if (p.name == "Gas Test") return@forEach
                        if (p.name == "Blow out Torch") return@forEach
                        if (p.name == "Inching +") return@forEach
                        if (p.name == "Inching -") return@forEach
                        if (p.enable)
                            testSignal.value.add(
                                WeldingOptions(p.name, p.displayName, p.type, p.default, p.unit)
                            )
                    }
                    machineItem.weldingConditionR2M.parameters.forEach { p ->
                        if (p.enable)
                            weldingCondition.value.add(
                                WeldingOptions(p.name, p.displayName, p.type, p.default, p.unit)
                            )
                    }
                    moveSpeedMin.value = ""
                    moveSpeedMax.value = ""
                    moveSpeedValue.value = ""
                    // Each list is cleared before filling.
                    weldingOptions.value.clear()
                    machineItem.weldingOptionsR2M.parameters.forEach { p ->
                        if (p.enable)
                            weldingOptions.value.add(
                                WeldingOptions(p.name, p.displayName, p.type, p.default, p.unit)
                            )
                    }
                    userDescription.value = ""
                    canDelete.value = false

                }
            }
        } else {
            // If itemId does not resolve to a DigitalWeldingConditionItem, the properties keep
            // their previous values and are committed as they are.
            when (val item = io.engine.workCellManager.childOne(itemId)) {
                is DigitalWeldingConditionItem -> {
                    conditionName.value = item.name
                    weldingMode.value.clear()
                    // Adds the stored item's own WeldingOptions objects, not new ones, in their
                    // stored order.
                    item.weldingMode.forEach { p ->
                        weldingMode.value.add(p)
                    }
                    weldingCondition.value.clear()
                    item.weldingCondition.forEach { p ->
                        weldingCondition.value.add(p)
                    }
                    testSignal.value.clear()
                    item.testSignal.forEach { p ->
                        testSignal.value.add(p)
                    }
                    moveSpeedMin.value = item.moveSpeedMin
                    moveSpeedMax.value = item.moveSpeedMax
                    moveSpeedValue.value = item.moveSpeedValue
                    userDescription.value = item.description
                    weldingOptions.value.clear()
                    item.weldingOptions.forEach { p ->
                        weldingOptions.value.add(p)
                    }
                    // A read-only stored condition cannot be deleted from the editor.
                    canDelete.value = !item.isReadOnly
                }
            }
        }
        // Runs for both branches. The model built in onCommit reflects what was just loaded.
        onCommit()
    }

    /**
     * Checks the welding condition values against the min/max limits defined in the welding machine.
     *
     * This function iterates through the list of machine welding options and checks if the corresponding
     * value in the provided `conditionList` is within the allowed minimum and maximum range. If the value
     * is outside the range, the function resets the condition value to an empty string.
     *
     * @param machineList A list of machine welding options.
     * @param conditionList A list of welding options for a specific condition.
     * @param category The category of the welding machine, which determines which condition list to update.
     */
    private fun checkMinMax(
        machineList: List<SettingValues>,
        conditionList: List<WeldingOptions>,
        category: DigitalWeldingMachineInterfaceCategory
    ) {
        machineList.forEach { machineValue ->
            val value = conditionList.find { it.name == machineValue.name }?.value
            val min = machineValue.min
            val max = machineValue.max

            // The range is checked only when both limits are present and non-blank and a value
            // exists.
            if (!min.isNullOrBlank() && !max.isNullOrBlank() && value != null) {
                // The limits are inclusive. With min "10" and max "200", the value "200" is kept
                // and "250" is reset to an empty string.
                if (min.toDouble() > value.toDouble() ||
                    max.toDouble() < value.toDouble()
                ) {
                    when (category) {
                        DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
                            // The reset is applied to the view model's list, to the entry whose
                            // displayName matches, not to conditionList itself.
                            weldingMode.value.find { it.displayName == machineValue.displayName }?.value =
                                ""
                        }

                        DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
                            testSignal.value.find { it.displayName == machineValue.displayName }?.value =
                                ""
                        }

                        DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
                            weldingCondition.value.find { it.displayName == machineValue.displayName }?.value =
                                ""
                        }

                        DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
                            weldingOptions.value.find { it.displayName == machineValue.displayName }?.value =
                                ""
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Checks the welding condition value types against the types defined in the welding machine.
     *
     * For every machine value whose type differs from the type of the matching condition entry, the
     * condition value is reset. For welding options, the type is taken over from the machine and the
     * value is reset according to that type.
     *
     * @param machineList A list of machine welding options.
     * @param conditionList A list of welding options for a specific condition.
     * @param category The category of the welding machine, which determines which condition list to update.
     */
    private fun checkType(
        machineList: List<SettingValues>,
        conditionList: List<WeldingOptions>,
        category: DigitalWeldingMachineInterfaceCategory
    ) {
        machineList.forEach { machineValue ->
            val conditionItem = conditionList.find { it.displayName == machineValue.displayName }
            val conditionType = conditionItem?.type
            val machineType = machineValue.type
            // The same types leave the value untouched. A mismatch clears the value in the view
            // model's list for that displayName.
            if (conditionType != machineType) {
                when (category) {
                    DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
                        weldingMode.value.find { it.displayName == machineValue.displayName }?.value =
                            ""
                    }

                    DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
                        testSignal.value.find { it.displayName == machineValue.displayName }?.value =
                            ""
                    }

                    DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
                        weldingCondition.value.find { it.displayName == machineValue.displayName }?.value =
                            ""
                    }

                    DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
                        // Welding options are changed only when the stored condition had an entry
                        // with this displayName. Their type is then switched to the machine's type
                        // as well.
                        if (conditionItem != null) {
                            when (machineType) {
                                FunctionType.ONOFF -> {
                                    weldingOptions.value.find { it.displayName == machineValue.displayName }
                                        ?.apply {
                                            type = FunctionType.ONOFF
                                            // An on/off option is reset to "0", while select and
                                            // value options are reset to an empty string.
                                            value = "0"
                                        }
                                }

                                FunctionType.SELECT -> {
                                    weldingOptions.value.find { it.displayName == machineValue.displayName }
                                        ?.apply {
                                            type = FunctionType.SELECT
                                            value = ""
                                        }
                                }

                                FunctionType.VALUE -> {
                                    weldingOptions.value.find { it.displayName == machineValue.displayName }
                                        ?.apply {
                                            type = FunctionType.VALUE
                                            value = ""
                                            // A value option also takes over the machine's unit,
                                            // so the stored unit is replaced.
                                            unit = machineValue.unit
                                        }
                                }

                                else -> {
                                    weldingOptions.value.find { it.displayName == machineValue.displayName }?.value =
                                        ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Aligns one category with the machine's enabled parameters. When compareListElements reports
     * that the machine display names and the condition names do not match, the view model list is
     * rebuilt in machine order. Each entry keeps the stored value whose displayName matches and
     * otherwise uses the machine default. For example, machine [A, B] and stored [A="5"] give
     * [A="5", B=default]. Range and type checks follow in every case.
     */
    private fun compareWithMachine(
        machineList: List<SettingValues>,
        conditionList: List<WeldingOptions>,
        category: DigitalWeldingMachineInterfaceCategory
    ) {
        if (compareListElements(machineList.map { p -> p.displayName }, conditionList.map { p -> p.name })
                .not()
        ) {
            when (category) {
                DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
                    weldingMode.value.clear()
                    machineList.forEach { machineValue ->
                        val value =
                            if (conditionList.find { it.displayName == machineValue.displayName } != null)
                                // Name, type and unit always come from the machine parameter. Only
                                // the value is carried over from the stored entry.
                                conditionList.first { it.displayName == machineValue.displayName }.value
                            else machineValue.default
                        weldingMode.value.add(
                            WeldingOptions(
                                machineValue.name,
                                machineValue.displayName,
                                machineValue.type,
                                value,
                                machineValue.unit
                            )
                        )

                    }
                }

                DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
                    testSignal.value.clear()
                    machineList.forEach { machineValue ->
                        if (machineValue.name == "Simulation" || machineValue.name.contains("Option")) {
                            val value =
                                if (conditionList.find { it.displayName == machineValue.displayName } != null)
                                    conditionList.first { it.displayName == machineValue.displayName }.value
                                else machineValue.default
                            testSignal.value.add(
                                WeldingOptions(
                                    machineValue.name,
                                    machineValue.displayName,
                                    machineValue.type,
                                    value,
                                    machineValue.unit
                                )
                            )
                        }
                    }
                }

                DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
                    weldingCondition.value.clear()
                    machineList.forEach { machineValue ->
                        val value =
                            if (conditionList.find { it.displayName == machineValue.displayName } != null)
                                conditionList.first { it.displayName == machineValue.displayName }.value
                            else machineValue.default
                        weldingCondition.value.add(
                            WeldingOptions(
                                machineValue.name,
                                machineValue.displayName,
                                machineValue.type,
                                value,
                                machineValue.unit
                            )
                        )
                    }
                }

                DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
                    weldingOptions.value.clear()
                    machineList.forEach { machineValue ->
                        val value =
                            if (conditionList.find { it.displayName == machineValue.displayName } != null)
                                conditionList.first { it.displayName == machineValue.displayName }.value
                            else machineValue.default
                        weldingOptions.value.add(
                            WeldingOptions(
                                machineValue.name,
                                machineValue.displayName,
                                machineValue.type,
                                value,
                                machineValue.unit
                            )
                        )

                    }
                }
            }
        }
        // Runs whether or not the list was rebuilt. Both checks read values and types from the
        // stored conditionList and write any reset into the view model list.
        checkMinMax(machineList, conditionList, category)
        checkType(machineList, conditionList, category)

    }


    /**
     * Realigns a stored condition with its machine, one category at a time. Nothing happens unless
     * machineId gives a DigitalWeldingMachine and itemId gives a DigitalWeldingConditionItem.
     */
    suspend fun reLoadItem(machineId: UUID, itemId: UUID) {
        val machineItem = io.engine.workCellManager.one(machineId)
        val item = io.engine.workCellManager.childOne(itemId)

        when (machineItem) {
            is DigitalWeldingMachine -> {
                when (item) {
                    is DigitalWeldingConditionItem -> {
                        // Disabled parameters are filtered out first, so they count as absent for
                        // the comparison and for the checks.
                        machineItem.weldingModeR2M.parameters.filter { p -> p.enable }.let { r2m ->
                            compareWithMachine(r2m, item.weldingMode, DigitalWeldingMachineInterfaceCategory.WELDING_MODE)
                        }
                        machineItem.testSignalR2M.parameters.filter { p -> p.enable }.let { r2m ->
                            compareWithMachine(r2m, item.testSignal, DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL)
                        }
                        machineItem.weldingConditionR2M.parameters.filter { p -> p.enable }.let { r2m ->
                            compareWithMachine(r2m, item.weldingCondition, DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION)
                        }
                        machineItem.weldingOptionsR2M.parameters.filter { p -> p.enable }.let { r2m ->
                            compareWithMachine(r2m, item.weldingOptions, DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when no other DigitalWeldingConditionItem of the same machine already uses the
     * current conditionName.
     */
    internal suspend fun checkDuplicateName(machineId: UUID, itemId: UUID): Boolean {
        val childList = io.engine.workCellManager.childAll()

        // Excluding p.id == itemId lets a condition be saved again under its own unchanged name.
        // The same name on a different machine is allowed.
        val duplicate = childList.find { p ->
            p is DigitalWeldingConditionItem && p.weldingMachineId == machineId && p.id != itemId
                    && p.name == conditionName.value
        }

        if (duplicate == null) {
            return true
        }
        // Shows the warning before returning false, so callers only need to stop.
        popupView.warningMessage(template["MSG_WORKCELL_VAL_077"])
        return false
    }

    /**
     * Returns false only when the name is a duplicate. In that case nothing is rebuilt or stored.
     * Otherwise it stores the item and returns true.
     */
    suspend fun saveItem(
        machineId: UUID,
        itemId: UUID,
        saveAs: Boolean = false,
        isNew: Boolean = false,
    ): Boolean {
        if (checkDuplicateName(machineId, itemId).not()) return false

        // Each list is rebuilt from its row fragments. Each row's edited itemValue is copied into
        // that row's WeldingOptions before it is added.
        weldingMode.value.clear()
        weldingModeListRowFragment.forEach { row ->
            row.values?.let {
                it.value = row.itemValue.value
                weldingMode.value.add(it)
            }
        }
        weldingCondition.value.clear()
        weldingConditionListRowFragment.forEach { row ->
            row.values?.let {
                it.value = row.itemValue.value
                weldingCondition.value.add(it)
            }
        }
        testSignal.value.clear()
        testSignalListRowFragment.forEach { row ->
            row.values?.let {
                it.value = row.itemValue.value
                testSignal.value.add(it)
            }
        }
        weldingOptions.value.clear()
        weldingOptionsListRowFragment.forEach { row ->
            row.values?.let {
                it.value = row.itemValue.value
                weldingOptions.value.add(it)
            }
        }

        // The stored item is built from the rebuilt lists and the current scalar properties.
        // digitalWeldingTest is always false here.
        val weldingConditionItem = DigitalWeldingConditionItem(
            id = itemId,
            name = conditionName.value,
            weldingMachineId = machineId,
            digitalWeldingTest = false,
            weldingMode = weldingMode.value,
            weldingCondition = weldingCondition.value,
            testSignal = testSignal.value,
            moveSpeedMin = moveSpeedMin.value,
            moveSpeedMax = moveSpeedMax.value,
            moveSpeedValue = moveSpeedValue.value,
            weldingOptions = weldingOptions.value,
            description = userDescription.value
        )

        // saveAs or isNew adds a new child together with a fresh WeldingCondition and its name.
        // Otherwise the child with itemId is updated.
        when (saveAs || isNew) {
            false -> io.engine.workCellManager.childUpdate(weldingConditionItem)
            true -> {
                val condition = WeldingCondition()
                io.engine.workCellManager.childAdd(weldingConditionItem, condition, condition.name)
            }
        }
        // Commits first and then clears dirtyProperties, so the editor reports no pending changes
        // right after a successful save.
        onCommit()
        dirtyProperties.clear()
        return true
    }


    /**
     * Returns the result of childRemove when itemId resolves to an item. An id that resolves to
     * nothing counts as success and returns true.
     */
    suspend fun deleteItem(itemId: UUID): Boolean {
        val item = io.engine.workCellManager.childOne(itemId)
        return item?.let {
            io.engine.workCellManager.childRemove(it)
        } ?: true

    }

    /**
     * After the base commit, the held item is replaced with a model built from the current
     * property values. That model shares the same list instances as the list properties.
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


}
