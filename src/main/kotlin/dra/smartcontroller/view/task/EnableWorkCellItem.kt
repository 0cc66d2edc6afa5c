/*
 * Enables one stored work-cell item as part of a job step, inside RobotUpdate.loading, and writes
 * the result to the WORK_CELL_ITEM table through jOOQ. It parses the item's JSON, caps any tool
 * weight at the current robot model's limit, then either inserts a new row or updates the existing
 * one, depending on whether the item is already known. The flags overLimit and
 * coordinateIdDuplicate and the list newAll on outer.outer collect results across the per-item
 * calls. The call whose index equals the last index of workCellItems shows the warnings gathered
 * so far.
 */
package dra.smartcontroller.view.task

import com.google.gson.JsonObject
import com.minek.kotlin.everywhere.lenses.reflectCopy
import dra.common.template
import dra.drcf.client.packet.ToolWeightMax
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.furcation.Furcation
import dra.smartcontroller.view.setup.RobotUpdate
import kotlinx.coroutines.delay
import org.jooq.DSLContext
import org.jooq.impl.DSL.currentLocalDateTime

class EnableWorkCellItem(private val index: Int, private val workCellItem: WorkCellItem,private val outer: EnableJobStep, private val ctx: DSLContext) {
    suspend operator fun invoke() {
        RobotUpdate.loading {
            // stagger the items by their position in the list
            delay(100 * index.toLong())
            // Looked up by id in outer.outer.all. A null result selects the insert path below,
            // unless the id is listed in notInstalledWorkcellIds.
            val installedItem = outer.outer.all.find { it.id == workCellItem.id }
            // The limit comes from the ToolWeightMax constant whose name matches the robot model's
            // name. It is null when no constant matches.
            val toolWeightMax = ToolWeightMax.values().find { it.name == ClientManager.robotModel.value.name }?.toolWeightMax
            // Model A gets 10% headroom: a limit of 10.0 becomes 11.0.
            val maxToolWeight = when (Furcation.isRobotModelA()) {
                true -> toolWeightMax!! * 1.1f
                else -> toolWeightMax!!
            }

            // The raw column text is parsed to a JsonObject first and then turned into a typed
            // object, which is cast to WorkcellItem below.
            val cj = TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(workCellItem.workCellItem, JsonObject::class.java));
            val newNewItem = (cj as WorkcellItem).let {
                when (it) {
                    is HasToolWeight -> {
                        // Only a weight above the limit is replaced. With a limit of 11.0, a
                        // weight of 12.5 becomes 11.0 and a weight of 9.0 is kept.
                        if (it.toolWeight.weight > maxToolWeight) {
                            it.reflectCopy("toolWeight", it.toolWeight.reflectCopy("weight", maxToolWeight)) as WorkcellItem
                        } else it
                    }
                    else -> it
                }
            }

            // SmartVisionCamera items skip the installed, limit and coordinate checks. They are
            // matched by class name against the engine's current work-cell items, not against
            // outer.outer.all.
            if (workCellItem.className == "SmartVisionCamera") {
                val workCellItemList =
                    outer.outer.outer.io.engine.workCellManager.currentWCI()
                val wcmVisionItem =
                    workCellItemList.firstOrNull { it.className == workCellItem.className }
                if (wcmVisionItem == null) {//VISION이 없는 경우만 실행, VISION이 있다면 변동 없이 그대로 유지
                    ctx.insertInto(WORK_CELL_ITEM)
                        .set(WORK_CELL_ITEM.ID, workCellItem.id)
                        .set(WORK_CELL_ITEM.ENABLE, true)
                        .set(WORK_CELL_ITEM.CLASS_NAME,workCellItem.className)
                        .set(
                            WORK_CELL_ITEM.WORK_CELL_ITEM_,
                            outer.outer.workCellManager.encrypt(
                                outer.outer.workCellManager.enable(
                                    TypedJsonConverter.gson.toJson(newNewItem)
                                )
                            )
                        ).execute()
                }
            } else {
                // Only ids that are absent from all and not listed in notInstalledWorkcellIds take
                // this insert path. Every other id falls through to the update at the else branch.
                if (installedItem == null && !outer.outer.notInstalledWorkcellIds.contains(workCellItem.id)) {
                    // Because of the OR, once any item sets the flag, a later item returning false
                    // cannot clear it.
                    outer.outer.overLimit = outer.outer.overLimit or outer.outer.outer.isLimitOver(outer.outer.all, ctx, workCellItem)
                    outer.outer.coordinateIdDuplicate =
                        outer.outer.coordinateIdDuplicate or outer.outer.outer.coordiIDDuplicated(outer.outer.all, ctx, workCellItem)
                    // An item whose name is already installed, or that fails isSettingEnableItem,
                    // is still inserted, but as a disabled row.
                    if (
                        outer.outer.installedWorkcellName.contains(newNewItem.name) ||
                        !outer.outer.outer.isSettingEnableItem(outer.outer.all, outer.outer.workCellItems, workCellItem)
                    ) {
                        ctx.insertInto(WORK_CELL_ITEM)
                            .set(WORK_CELL_ITEM.ID, workCellItem.id)
                            .set(WORK_CELL_ITEM.ENABLE, false)
                            .set(
                                WORK_CELL_ITEM.WORK_CELL_ITEM_,
                                outer.outer.workCellManager.encrypt(
                                    outer.outer.workCellManager.disable(
                                        TypedJsonConverter.gson.toJson(newNewItem)
                                    )
                                )
                            )
                            .set(WORK_CELL_ITEM.CLASS_NAME,workCellItem.className)
                            .execute()
                    } else {
                        try {
                            // newAll receives a fresh parse of the stored JSON, not the
                            // weight-capped newNewItem. It is added before the row is inserted.
                            outer.outer.newAll.add(
                                TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(workCellItem.workCellItem, JsonObject::class.java)) as WorkcellItem
                            )
                            ctx.insertInto(WORK_CELL_ITEM)
                                .set(WORK_CELL_ITEM.ID, workCellItem.id)
                                .set(WORK_CELL_ITEM.ENABLE, true)
                                .set(
                                    WORK_CELL_ITEM.WORK_CELL_ITEM_,
                                    outer.outer.workCellManager.encrypt(
                                        outer.outer.workCellManager.enable(
                                            TypedJsonConverter.gson.toJson(newNewItem)
                                        )
                                    )
                                )
                                .set(WORK_CELL_ITEM.CLASS_NAME,workCellItem.className)
                                .execute()
                        } catch (e: Exception) {
                            //disregard any exceptions
                        }
                        //if one of these throws an exception the located WorkcellItem will not be updated.
                    }
                } else {
                    // The payload is enabled when the known item is already enabled, or when it
                    // passes isSettingEnableItem. Otherwise it is disabled, and that also covers a
                    // null installedItem whose id is in notInstalledWorkcellIds.
                    val newItem = when {
                        installedItem != null && installedItem.id == workCellItem.id && installedItem.enable -> outer.outer.workCellManager.encrypt(outer.outer.workCellManager.enable(
                            TypedJsonConverter.gson.toJson(newNewItem)
                        ))
                        installedItem != null && outer.outer.outer.isSettingEnableItem(outer.outer.all, outer.outer.workCellItems, workCellItem) -> outer.outer.workCellManager.encrypt(outer.outer.workCellManager.enable(
                            TypedJsonConverter.gson.toJson(newNewItem)
                        ))
                        else -> outer.outer.workCellManager.encrypt(outer.outer.workCellManager.disable(
                            TypedJsonConverter.gson.toJson(newNewItem))
                        )
                    }
                    // This path rewrites only the payload and UPDATED_AT. The ENABLE column keeps
                    // its stored value.
                    ctx.update(WORK_CELL_ITEM)
                        .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, newItem)
                        .set(
                            WORK_CELL_ITEM.UPDATED_AT,
                            currentLocalDateTime()
                        )
                        .where(WORK_CELL_ITEM.ID.eq(workCellItem.id))
                        .execute()
                }
            }

            // Only the call for the last index reports. With an empty workCellItems, lastIndex is
            // -1, so no index matches and nothing is shown.
            if (index == outer.outer.workCellItems.lastIndex) {
                if (outer.outer.outer.hasDuplicatedChannel) {
                    // This flag is cleared once its warning is shown. The two flags below are not
                    // reset here.
                    outer.outer.outer.hasDuplicatedChannel = false
                    outer.outer.outer.popupView.warningMessage(
                        template["MSG_WORKCELL_VAL_244"]
                    )
                }

                // Each flag raises its own popup, so up to three warnings can appear one after
                // another.
                if (outer.outer.coordinateIdDuplicate) {
                    outer.outer.outer.popupView.warningMessage(
                        template["MSG_WORKCELL_VAL_240"]
                    )
                }
                if (outer.outer.overLimit) {
                    outer.outer.outer.popupView.warningMessage(
                        template["MSG_WORKCELL_VAL_238"]
                    )
                }

            }

        }
    }
}
