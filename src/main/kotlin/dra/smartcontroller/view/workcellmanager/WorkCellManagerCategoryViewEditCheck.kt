/*
 * Runs the save checks for a workcell item edited in the category view and returns false as soon
 * as any check fails. The flow goes through the edit view's own validation, a confirmation popup,
 * then name length and uniqueness checks. SafetySetting items then take a two-click flow, and all
 * other items go through the edit view's pre-save hook. Modbus config and the category view's save
 * come last. The two safety clicks share state through SafetySetting.isDraft, isNew and
 * confirmState: the first click stores the item and sets isDraft, so the next call takes the
 * confirm branch.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.ClientManager
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.wci.model.model.SafetySetting

/**
 * isNew decides whether a safety item is added or updated on the first click, and whether a
 * mismatch removes it or resets it.
 */
internal class WorkCellManagerCategoryViewEditCheck(
    private val categoryView: WorkCellManagerCategoryView,
    private val editViewBeforeDock: BaseWorkcellItemEditView<WorkcellItem>,
    private val isNew: Boolean
) {
    /**
     * The run blocks only group steps; each return inside them exits invoke itself, so later
     * checks never run after a failure.
     */
    suspend operator fun invoke(isDraft: Boolean, updated: WorkcellItem): Boolean {
        // 1. Check Validation QC
        run {
            if (editViewBeforeDock.onBeforeValidate(isDraft, updated).not()) {
                return false
            }
        }

        run {
            // 1.1 Ask for confirm
            if (!categoryView.popupView.confirmationOk(template["MSG_COM_CFM_001"])) {
                return false
            }

            // 1.2 Check name length
            run {
                if (updated.name.isEmpty()) {
                    categoryView.popupView.warningMessage(template["MSG_WORKCELL_VAL_048"])
                    return false
                }

                // Example: a 22-character name passes for a welding machine item (limit 25), while
                // any other item fails with 20 inserted into the message.
                val maxLength = when (updated) {
                    is HasWeldingMachine -> 25
                    else -> 20
                }
                if (updated.name.length > maxLength) {
                    categoryView.popupView.warningMessage(template["MSG_WORKCELL_VAL_227", maxLength.toString()])
                    return false
                }
            }
            // 1.3 Check duplicate name
            run {
                val originName = updated.name
                // The id check skips the item itself, so re-saving an existing item unchanged is
                // not flagged; the name comparison is case-sensitive.
                categoryView.io.engine.workCellManager.all().forEach {
                    if (it.id != updated.id && it.name == originName) {
                        categoryView.popupView.warningMessage(template["MSG_WORKCELL_VAL_014"])
                        return false
                    }
                }
            }
        }

        if (updated is SafetySetting) {
            // isDraft false marks the first click.
            if (!SafetySetting.isDraft.value) {
                // 1st Click
                if (!editViewBeforeDock.onBeforeSave(isDraft, updated)) return false
                val wcmType = categoryView.getWorkcellType(updated)
                if (wcmType != null) {
                    if (!isNew) {
                        categoryView.io.engine.workCellManager.safetyUpdate(updated)
                    } else {
                        SafetySetting.isNew.set(true)
                        categoryView.io.engine.workCellManager.safetyAdd(updated)
                        categoryView.io.engine.workCellManager.safetyIsNewStatus(updated.id, true)
                    }
                    // The item is read back after writing; null means nothing is stored under that
                    // id, which resets the flags and returns home.
                    val result = categoryView.io.engine.workCellManager.safetyOne(updated.id)
                    result?.let {
                        // Stored data matches the edited item: wait for the safety confirmation
                        if (it.toString() == updated.toString() && WorkCellManagerCategoryView.safetyTest) {
                            categoryView.io.engine.workCellManager.safetyConfirmStatus(updated.id, false)
                            SafetySetting.confirmState.set(true)

                            // With isDraft set, the next invoke for a safety item goes to the
                            // confirmation branch.
                            SafetySetting.isDraft.set(true)
                            categoryView.loading(
                                WorkCellManagerCategoryViewEditAction(
                                    categoryView = categoryView,
                                    wcmType = wcmType,
                                    reloadData = it
                                )
                            )
                            categoryView.popupView.infoMessageAutoClose(template["MSG_COM_VAL_058"], false)
                            // Returns true without onSaveItem or the Modbus save, which run only
                            // after the second click succeeds.
                            return true
                        } else {
                            // Stored data differs: roll the item back
                            categoryView.popupView.infoMessageAutoClose(template["MSG_COM_VAL_060"], false)
                            if (isNew) {
                                categoryView.io.engine.workCellManager.remove(updated)
                            } else {//이전 값으로 변경
                                categoryView.io.engine.workCellManager.safetyNewItemReset(updated)
                            }
                            return false
                        }
                    } ?: run {
                        categoryView.popupView.toast(template["MSG_WORKCELL_VAL_193"])
                        SafetySetting.confirmState.set(true)

                        SafetySetting.isDraft.set(true)
                        SafetySetting.isNew.set(false)
                        // The flags are reset before leaving, so the next edit starts again at the
                        // first click.
                        categoryView.ui.replaceMainSub(MainView.genHomeView() as MainSubView)

                        return false

                    }
                } else {
                    return false
                }
            } else {
                //확인 버튼 2차 호출
                val existing = categoryView.io.engine.workCellManager.newItemExist(updated.id)
                // The second click needs the item stored by the first click to still exist under
                // this id.
                if (existing) {
                    // If the safety packet check fails, the item stays stored and isDraft stays
                    // set, so confirming can be retried.
                    if (!editViewBeforeDock.onSendCheckSafetyPacket()) {
                        categoryView.popupView.infoMessageAutoClose(template["MSG_COM_VAL_061"], false)
                        return false
                    }
                    // Confirmed: a later discard of this item keeps it as stored.
                    categoryView.io.engine.workCellManager.safetyConfirmUpdate(updated.id, ClientManager.safetyDataCRC)
                } else {
                    // No new item stored
                    categoryView.popupView.toast(template["MSG_WORKCELL_VAL_193"])
                    SafetySetting.confirmState.set(true)

                    SafetySetting.isDraft.set(true)
                    SafetySetting.isNew.set(false)
                    categoryView.ui.replaceMainSub(MainView.genHomeView() as MainSubView)

                    return false
                }
            }
        } else {
            if (!editViewBeforeDock.onBeforeSave(isDraft, updated)) {
                return false
            }
        }

        // Update Modbus database config
        if (updated is HasModBusTcp || updated is HasModBusRtu) {
            // Runs before onSaveItem for items carrying either Modbus TCP or RTU settings.
            categoryView.modbusDataBaseConfigSave(updated)
        }

        // Reached by non-safety items after onBeforeSave, and by safety items only after a
        // confirmed second click.
        categoryView.onSaveItem(isDraft, updated)

        return true;
    }
}
