/*
 * Holds the state behind a weaving-condition list: two observable lists of cell items, plus
 * selection, duplicate and update-status properties. getData fills both lists. If no child item
 * with a weaving type exists yet, it seeds four built-in read-only conditions through
 * makeBasicItems. Otherwise it reads read-only items from the work cell manager and user items
 * from the WORKCELL_CHILD_ITEM table, with timestamps from getCreatedTime and getUpdatedTime.
 * Neither loading path empties the lists, so loading again without clear appends the same items a
 * second time.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.toUuid
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.CircularWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.SinusoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.ZigzagWeavingConditionItem
import dra.engine.IoController
import dra.engine.database.ctx
import dra.engine.database.jooq.tables.WorkcellChildItem

import java.time.LocalDateTime
import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections

class WeavingConditionDataModel {

    val listRowFragment = mutableListOf<WeavingConditionRowFragment>()

    /**
     * The list shown to the user. Its user items are re-sorted by update time in getData, while
     * allConditionItems receives the same instances in query order.
     */
    val listConditionItems = FXCollections.observableArrayList<WeavingConditionCellItem>()

    val allConditionItems = FXCollections.observableArrayList<WeavingConditionCellItem>()

    val isDuplicate = SimpleBooleanProperty(false)

    val selectedItem = SimpleObjectProperty<ChildWorkCellItem>()

    val duplicatedItem = SimpleObjectProperty<ChildWorkCellItem>()

    /**
     * Starts at NONE, and clear does not reset it.
     */
    val dataUpdated = SimpleObjectProperty<UpdateStatus>(UpdateStatus.NONE)

    // Creates the built-in read-only weaving conditions, storing any that are missing
    suspend fun makeBasicItems(io: IoController){

        // Fixed UUIDs let the childOne lookup below find the same stored item on every run. All
        // numeric settings are passed as strings.
        val basicTrapezoidalItem = TrapezoidalWeavingConditionItem(
            name = "Trap_Width10_Per1.2",
            isReadOnly = true,
            id = "bf8a6b4d-e52d-4c8c-b3ee-9a806bdaf062".toUuid()!!,
            weavingPoint1 = PosePoint("0.000", "5.000"),
            weavingPoint2 = PosePoint("0.000","-5.000"),
            weavingTime1 = "0.30",
            weavingTime2 = "0.30",
            dwellTime1 = "0.30",
            accTime1 = "0.10",
            accTime2 = "0.10",
            dwellTime2 = "0.30",
            tiltAngle = "0.00",
            offsetPoint = PosePoint(y = "0.000", z = "0.000")
        )
        val basicCircularItem = CircularWeavingConditionItem(
            name = "Circular_Width10_Per0.5",
            isReadOnly = true,
            id = "97bc9db5-7b80-41f1-934a-accc7021a373".toUuid()!!,
            amplitude = PosePoint("10.000", "10.000"),
            weavingPeriodX = "0.50",
            weavingPeriodY = "0.50",
            offsetPoint = PosePoint(y = "0.000", z = "0.000"),
            tiltAngle = "0.00"
        )

        val basicZigzagItem = ZigzagWeavingConditionItem(
            name = "ZigZag_Width10_Per1.0",
            isReadOnly = true,
            id = "d14822a0-ab4c-4e35-a2ec-6f3725604ce1".toUuid()!!,
            weavingWidth = "10.000",
            period = "1.00",
            offsetPoint = PosePoint(y = "0.000", z = "0.000"),
            tiltAngle = "0.00"
        )

        val basicSinusoidalItem = SinusoidalWeavingConditionItem(
            name = "Sinusoid_Width10_Per0.5",
            isReadOnly = true,
            id = "71a6cf91-1949-4b4d-8acf-42e8249658fc".toUuid()!!,
            weavingWidth = "10.000",
            period = "0.50",
            offsetPoint = PosePoint(y = "0.000", z = "0.000"),
            tiltAngle = "0.00"
        )

        // Its name is the path keyword for stored children, and getData queries by that same name.
        val parentItem = WeavingCondition()

        val basicItemList = listOf(
            basicTrapezoidalItem,
            basicZigzagItem,
            basicCircularItem,
            basicSinusoidalItem
        )

        // Items are appended in list order: trapezoidal, zigzag, circular, sinusoidal.
        basicItemList.forEach { childItem ->

            val isItemExists = io.engine.workCellManager.childOne(childItem.id)

            // A stored item with the same id is never overwritten. The in-memory definition is
            // still added to the lists even when the stored copy differs.
            if(isItemExists == null){
                io.engine.workCellManager.childAdd(
                    childItem = childItem,
                    newParent = parentItem,
                    pathKeyword = parentItem.name
                )
            }

            // createdTime is the current time, not the stored creation time, so it changes on every
            // call.
            WeavingConditionCellItem(
                item = childItem,
                createdTime = LocalDateTime.now(),
                updatedTime = null
            ).run {
                listConditionItems.add(this)
                allConditionItems.add(this)
            }

        }

    }

    suspend fun getData(io: IoController,order: FILTER_ORDER = FILTER_ORDER.NEWEST) {


        // Any single child with a weaving type counts. So once a user item exists, a deleted basic
        // item is not recreated, because seeding runs only in the else branch.
        val isItemHasType = io.engine.workCellManager.childAll().filter {
            it is HasWeavingType
        }.firstOrNull()

        if (isItemHasType != null){
            val parentItem = WeavingCondition()

            // Every child under this keyword must implement HasWeavingType, or the cast throws
            // ClassCastException.
            io.engine.workCellManager.getChildItemsByKeyword(parentItem.name).
            filter {
                (it as HasWeavingType).isReadOnly
            }.forEach {
                WeavingConditionCellItem(
                    item = it,
                    createdTime = getCreatedTime(it.id),
                    updatedTime = null
                ).run {
                    listConditionItems.add(this)
                    allConditionItems.add(this)
                }
            }

            // User items are deserialized from the stored JSON column in creation order, newest
            // first. Each row then costs two more lookups by id for its timestamps.
            val weavingItemList = ctx.selectFrom(WorkcellChildItem.WORKCELL_CHILD_ITEM)
                .where(WorkcellChildItem.WORKCELL_CHILD_ITEM.KEYWORD.eq(parentItem.name))
                .orderBy(WorkcellChildItem.WORKCELL_CHILD_ITEM.CREATED_AT.desc())
                .map { item ->
                    WeavingConditionCellItem(
                        item = TypedJsonConverter.fromJson(item.file.asJsonObject)
                                as ChildWorkCellItem,
                        createdTime = getCreatedTime(item.id),
                        updatedTime = getUpdatedTime(item.id)
                    )
                }.filter {
                    // Read-only items are dropped here because the manager query above has already
                    // added them.
                    !(it.item as HasWeavingType).isReadOnly
                }

            // listConditionItems shows user items by last update, newest first. Kotlin treats a
            // null updatedTime as smallest, so never-updated items sort last. allConditionItems
            // keeps the query's creation-time order.
            listConditionItems.addAll(weavingItemList.sortedByDescending { it.updatedTime })
            // Both lists hold the same instances, so a change to one item shows in both.
            allConditionItems.addAll(weavingItemList)


        }else {
            makeBasicItems(io)
        }

    }

    /**
     * Returns null when no row has this id.
     */
    fun getCreatedTime(itemID: UUID): LocalDateTime? = ctx.selectFrom(WorkcellChildItem.WORKCELL_CHILD_ITEM)
        .where(WorkcellChildItem.WORKCELL_CHILD_ITEM.ID.eq(itemID))
        .map { it.createdAt }
        .firstOrNull()

    /**
     * Returns null when no row matches or the row has no update time. getData relies on this null
     * to sort never-updated items last.
     */
    fun getUpdatedTime(itemID: UUID): LocalDateTime? = ctx.selectFrom(WorkcellChildItem.WORKCELL_CHILD_ITEM)
        .where(WorkcellChildItem.WORKCELL_CHILD_ITEM.ID.eq(itemID))
        .map { it.updatedAt }
        .firstOrNull()

    /**
     * Resets the lists and the selection state before a reload. It leaves dataUpdated as it is.
     */
    fun clear() {
        listRowFragment.clear()
        listConditionItems.clear()
        allConditionItems.clear()
        isDuplicate.value = false
        selectedItem.set(null)
        duplicatedItem.set(null)
    }

}
