/*
 * Holds the observable state behind a welding condition list and fills it from the workcell
 * manager and the child item table. getData finds the first enabled welding machine and reads its
 * signal type. It then either seeds the read-only default conditions through makeBasicItems, or
 * loads the read-only conditions plus the editable rows for that machine. Every loaded entry is
 * wrapped with timestamps and appended to both listConditionItems and allConditionItems. Neither
 * loader empties those lists, so clear() must run before a reload, or entries pile up.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.toUuid
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.engine.IoController
import dra.engine.database.ctx
import dra.engine.database.jooq.tables.WorkcellChildItem.WORKCELL_CHILD_ITEM
import dra.engine.database.jooq.tables.records.WorkcellChildItemRecord
import java.time.LocalDateTime
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList

class WeldingConditionDataModel {
    /**
     * Set by getData to the first workcell item that implements HasWeldingMachine and is enabled;
     * when it stays null, getData loads nothing.
     */
    val enabledWeldingMachine = SimpleObjectProperty<WorkcellItem?>()
    /**
     * Only emptied here, in clear(); nothing in this class adds to it.
     */
    val listRowFragment = mutableListOf<WeldingConditionRowFragment>()

    /**
     * Gets the same read-only entries as allConditionItems, but the editable rows are added
     * re-sorted by createdTime, newest first.
     */
    val listConditionItems: ObservableList<WeldingConditionCellItem> = FXCollections.observableArrayList()
    /**
     * Gets the editable rows in query order, which is newest CREATED_AT first.
     */
    val allConditionItems: ObservableList<WeldingConditionCellItem> = FXCollections.observableArrayList()

    /**
     * Reset by clear() together with selectedItem and duplicatedItem: false and null.
     */
    val isDuplicate = SimpleBooleanProperty(false)
    val selectedItem = SimpleObjectProperty<ChildWorkCellItem?>()
    val duplicatedItem = SimpleObjectProperty<ChildWorkCellItem?>()

    /**
     * Starts at UpdateStatus.NONE; clear() leaves it unchanged.
     */
    val dataUpdated = SimpleObjectProperty(UpdateStatus.NONE)
    /**
     * Copied from the enabled machine in getData; makeBasicItems uses its own parameter instead of
     * this property.
     */
    val signalType = SimpleObjectProperty<SignalType?>()

    // Stores the read-only default conditions (if not yet stored) and shows them
    suspend fun makeBasicItems(io: IoController, signalType: SignalType){
        // The analog branch builds four fixed conditions and the digital branch builds one. All
        // are read-only, carry all settings as strings and point at the same weldingMachineId.
        if(signalType == SignalType.ANALOG){
            val ppgItem =AnalogWeldingConditionItem(
                id = "402b03cd-3d60-45c6-ad0f-0c68825e980d".toUuid()!!,
                name = "Steel(5T)_FCW(1.2mm)_CO2(100%)",
                isReadOnly = true,
                weldingMachineId = "79a5ec54-29fc-4f56-a7e2-5b5019ecbdc9".toUuid()!!,
                voltageTarget = "23.4",
                voltageMin = "0.0",
                voltageMax = "100.0",
                wfSpeedTarget = "8.900",
                wfSpeedMin = "0.0",
                wfSpeedMax = "10.0",
                expCurrentTarget = "206.0",
                moveSpeedTarget = "30.000",
                moveSpeedMin = "0.0",
                moveSpeedMax = "100.0",
                heatInputCalculation = "9.640",
                wfSpeedStart = "100",
                wfSpeedEnd = "100",
                voltageStart = "100",
                voltageEnd = "100",
                gasFlowTimeStart = "0.50",
                gasFlowTimeEnd = "0.50",
                conditionTimeStart = "0.01",
                conditionTimeEnd = "0.01",
                conditionChangeTimeStart = "0.01"
            )
            val carbonItem =AnalogWeldingConditionItem(
                id = "8a38d8a4-9f56-41c9-9fce-232bf01ff8a2".toUuid()!!,
                name = "Steel(5T)_FCW(1.2mm)_Ar+CO2(15~20%)",
                isReadOnly = true,
                weldingMachineId = "79a5ec54-29fc-4f56-a7e2-5b5019ecbdc9".toUuid()!!,
                voltageTarget = "25.9",
                voltageMin = "0.0",
                voltageMax = "100.0",
                wfSpeedTarget = "8.900",
                wfSpeedMin = "0.0",
                wfSpeedMax = "10.0",
                expCurrentTarget = "210.0",
                moveSpeedTarget = "30.000",
                moveSpeedMin = "0.0",
                moveSpeedMax = "100.0",
                heatInputCalculation = "10.880",
                wfSpeedStart = "100",
                wfSpeedEnd = "100",
                voltageStart = "100",
                voltageEnd = "100",
                gasFlowTimeStart = "0.50",
                gasFlowTimeEnd = "0.50",
                conditionTimeStart = "0.01",
                conditionTimeEnd = "0.01",
                conditionChangeTimeStart = "0.01"
            )
            val co2Item =AnalogWeldingConditionItem(
                id = "5c879ed7-87e6-4568-9eef-2c2c0793f0df".toUuid()!!,
                name = "Steel(5T)_Solid(1.2mm)_CO2(100%)",
                isReadOnly = true,
                weldingMachineId = "79a5ec54-29fc-4f56-a7e2-5b5019ecbdc9".toUuid()!!,
                voltageTarget = "23.2",
                voltageMin = "0.0",
                voltageMax = "100.0",
                wfSpeedTarget = "7.700",
                wfSpeedMin = "0.0",
                wfSpeedMax = "10.0",
                expCurrentTarget = "224.0",
                moveSpeedTarget = "30.000",
                moveSpeedMin = "0.0",
                moveSpeedMax = "100.0",
                heatInputCalculation = "10.390",
                wfSpeedStart = "100",
                wfSpeedEnd = "100",
                voltageStart = "100",
                voltageEnd = "100",
                gasFlowTimeStart = "0.50",
                gasFlowTimeEnd = "0.50",
                conditionTimeStart = "0.01",
                conditionTimeEnd = "0.01",
                conditionChangeTimeStart = "0.01"
            )

            val co2CarbonOthers =AnalogWeldingConditionItem(
                id = "dcdf880c-71ef-44da-9fef-0a8cc8597585".toUuid()!!,
                name = "Steel(5T)_Solid(1.2mm)_Ar+CO2(15~20%)",
                isReadOnly = true,
                weldingMachineId = "79a5ec54-29fc-4f56-a7e2-5b5019ecbdc9".toUuid()!!,
                voltageTarget = "25.4",
                voltageMin = "0.0",
                voltageMax = "100.0",
                wfSpeedTarget = "7.700",
                wfSpeedMin = "0.0",
                wfSpeedMax = "10.0",
                expCurrentTarget = "245.0",
                moveSpeedTarget = "30.000",
                moveSpeedMin = "0.0",
                moveSpeedMax = "100.0",
                heatInputCalculation = "12.446",
                wfSpeedStart = "100",
                wfSpeedEnd = "100",
                voltageStart = "100",
                voltageEnd = "100",
                gasFlowTimeStart = "0.50",
                gasFlowTimeEnd = "0.50",
                conditionTimeStart = "0.01",
                conditionTimeEnd = "0.01",
                conditionChangeTimeStart = "0.01"
            )


            // Used only for its name, which is the keyword the conditions are stored under and
            // later queried by.
            val childNote = WeldingCondition()
            val valueList = listOf(ppgItem,carbonItem,co2Item,co2CarbonOthers)
            // A default is stored only when childOne finds no child with its id, so the fixed ids
            // keep repeated calls from storing copies. The list entries are added on every call
            // regardless.
            for(value in valueList){
                val item = io.engine.workCellManager.childOne(value.id)
                if(item == null)  io.engine.workCellManager.childAdd(value, childNote,childNote.name)
                // createdTime is the current clock rather than the stored row's timestamp, and
                // updatedTime is null.
                val cellItem = WeldingConditionCellItem(
                    value,
                    LocalDateTime.now(),
                    null
                )
                listConditionItems.add(cellItem)
                allConditionItems.add(cellItem)
            }
        }else{
            // Each option is an ONOFF function with the value "1"; the start list holds one option
            // and the test list three.
            val weldingStart = mutableListOf(WeldingOptions("Welding Start", "Welding Start", FunctionType.ONOFF, "1"))
            val testSignal   = mutableListOf(
                WeldingOptions("Inching +", "Inching +", FunctionType.ONOFF, "1"),
                WeldingOptions("Inching -", "Inching -", FunctionType.ONOFF, "1"),
                WeldingOptions("Gas Test", "Gas Test", FunctionType.ONOFF, "1")
            )

            val shortValue = DigitalWeldingConditionItem(
                id = "770791c0-835e-4f76-9985-3a9e8778dbf3".toUuid()!!,
                name = "Welding_Condition",
                isReadOnly = true,
                weldingMachineId = "79a5ec54-29fc-4f56-a7e2-5b5019ecbdc9".toUuid()!!,
                digitalWeldingTest = true,
                weldingCondition = weldingStart,
                testSignal = testSignal,
                moveSpeedMin = "0",
                moveSpeedMax = "100",
                moveSpeedValue =  "10",
            )

            val childNote = WeldingCondition()
            // Same store-if-missing check as the analog loop, for the single digital default.
            val item = io.engine.workCellManager.childOne(shortValue.id)
            if(item == null)  io.engine.workCellManager.childAdd(shortValue, childNote,childNote.name)

            val cellItem = WeldingConditionCellItem(
                shortValue,
                LocalDateTime.now(),
                null
            )

            listConditionItems.add(cellItem)
            allConditionItems.add(cellItem)
        }
    }

    suspend fun getData(io: IoController, order: FILTER_ORDER = FILTER_ORDER.NEWEST){
        // Picks the first match in all() order; if two machines are enabled, the later one is
        // ignored.
        enabledWeldingMachine.value = io.engine.workCellManager.all().firstOrNull { it is HasWeldingMachine && it.enable }
        if(enabledWeldingMachine.value == null) return
        // The cast holds because the filter above required HasWeldingMachine.
        signalType.value = (enabledWeldingMachine.value as HasWeldingMachine).signalType
        // A null signal type returns here and leaves the lists as they were.
        when(signalType.value ?: return){
            SignalType.ANALOG -> {
                // If no analog condition exists among all children, the defaults are seeded and
                // the method returns, so the editable-row query is skipped on that call. Example:
                // on an empty table, the lists end up with exactly four analog entries.
                val existings = io.engine.workCellManager.childAll()
                if(existings.firstOrNull { it is AnalogWeldingConditionItem } == null){
                    makeBasicItems(io, SignalType.ANALOG)
                    return
                }
                val childNote = WeldingCondition()
                // Read-only conditions are not filtered by machine id. Every child under this
                // keyword must implement HasWeldingType, or this cast fails.
                val value = io.engine.workCellManager.getChildItemsByKeyword(childNote.name).filter { (it as HasWeldingType).isReadOnly && it is AnalogWeldingConditionItem   }
                value.forEach {
                    val cellItem = WeldingConditionCellItem(
                        it,
                        getCreatedTime(it.id),
                        null
                    )
                    listConditionItems.add(cellItem)
                    allConditionItems.add(cellItem)
                }
                // Reads the table directly: rows with the keyword, newest first, each deserialized
                // from its JSON file column. Each row costs two more queries through
                // getCreatedTime and getUpdatedTime. Then only editable rows whose
                // weldingMachineId equals the enabled machine's id are kept.
                val getData = ctx.selectFrom(WORKCELL_CHILD_ITEM)
                    .where(WORKCELL_CHILD_ITEM.KEYWORD.eq(childNote.name))
                    .orderBy(WORKCELL_CHILD_ITEM.CREATED_AT.desc())
                    .map {
                        val child = TypedJsonConverter.fromJson((it as WorkcellChildItemRecord).file.asJsonObject) as ChildWorkCellItem
                        WeldingConditionCellItem(
                            child,
                            createdTime = getCreatedTime(it.id),
                            updatedTime = getUpdatedTime(it.id)
                        )
                    }
                    .filter { !(it.item as HasWeldingType).isReadOnly  }
                    .filter { (it.item as HasWeldingType).weldingMachineId ==  (enabledWeldingMachine.value!! as WorkcellItem ).id }
                // sortedByDescending puts entries with a null createdTime last, because null
                // compares below any time.
                listConditionItems.addAll(getData.sortedByDescending { it.createdTime })
                allConditionItems.addAll(getData)
            }
            // Mirrors the analog branch, except that every type check is against
            // DigitalWeldingConditionItem.
            SignalType.DIGITAL -> {
                val existings = io.engine.workCellManager.childAll()
                // On the first load, this seeds the single digital default and returns before the
                // stored rows are read.
                if(existings.firstOrNull { it is DigitalWeldingConditionItem } == null){
                    makeBasicItems(io, SignalType.DIGITAL)
                    return
                }
                val childNote = WeldingCondition()
                // Editable digital rows come from the query below; this picks up only the
                // read-only ones.
                val value = io.engine.workCellManager.getChildItemsByKeyword(childNote.name).filter { (it as HasWeldingType).isReadOnly && it is DigitalWeldingConditionItem   }
                value.forEach {
                    val cellItem = WeldingConditionCellItem(
                        it,
                        getCreatedTime(it.id),
                        null
                    )
                    listConditionItems.add(cellItem)
                    allConditionItems.add(cellItem)
                }
                // Same query, mapping and filters as in the analog branch, with the same per-row
                // timestamp lookups.
                val getData = ctx.selectFrom(WORKCELL_CHILD_ITEM)
                    .where(WORKCELL_CHILD_ITEM.KEYWORD.eq(childNote.name))
                    .orderBy(WORKCELL_CHILD_ITEM.CREATED_AT.desc())
                    .map {
                        val child = TypedJsonConverter.fromJson((it as WorkcellChildItemRecord).file.asJsonObject) as ChildWorkCellItem
                        WeldingConditionCellItem(
                            child,
                            createdTime = getCreatedTime(it.id),
                            updatedTime = getUpdatedTime(it.id)
                        )
                    }
                    .filter { !(it.item as HasWeldingType).isReadOnly  }
                    .filter { (it.item as HasWeldingType).weldingMachineId ==  (enabledWeldingMachine.value!! as WorkcellItem ).id }
                listConditionItems.addAll( getData.sortedByDescending { it.createdTime })
                allConditionItems.addAll(getData)
            }
            else -> {

            }
        }
    }

    /**
     * Returns createdAt of the row whose ID matches, or null when no row has that id.
     */
    fun getCreatedTime(itemID: UUID): LocalDateTime?{
        return ctx.selectFrom(WORKCELL_CHILD_ITEM)
            .where(WORKCELL_CHILD_ITEM.ID.eq(itemID))
            .map {
                (it as WorkcellChildItemRecord).createdAt
            }
            .firstOrNull()
    }
    /**
     * Same lookup as getCreatedTime but returns updatedAt, which is null for a row with no stored
     * update time.
     */
    fun getUpdatedTime(itemID: UUID): LocalDateTime?{
        return ctx.selectFrom(WORKCELL_CHILD_ITEM)
            .where(WORKCELL_CHILD_ITEM.ID.eq(itemID))
            .map {
                (it as WorkcellChildItemRecord).updatedAt
            }
            .firstOrNull()
    }


    /**
     * Resets the lists and the selection state. enabledWeldingMachine, signalType and dataUpdated
     * keep their values until the next getData.
     */
    fun clear(){
        listRowFragment.clear()
        listConditionItems.clear()
        allConditionItems.clear()
        isDuplicate.value = false
        selectedItem.value = null
        duplicatedItem.value = null
    }

}
