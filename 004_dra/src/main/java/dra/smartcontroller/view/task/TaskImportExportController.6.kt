package dra.smartcontroller.view.task

import dra.common.template
import dra.drcf.client.packet.SPhaseMode
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.setEnable
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.communicator.ClientManager
import dra.engine.repository.SafetyChecksumRepository
import dra.extenstion.userCoordinateId
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.PermissionStatus
import dra.wci.model.model.SafetySetting
import dra.wci.model.model.SafetyhistoryItem
import tornadofx.Controller
import tornadofx.get

class TaskImportExportController : Controller() {

    //! Enable or disable the workcell
    private fun onToggleEnable(item: WorkcellItem, enable: Boolean = true) {
        fx {
            val newItem = when (item) {
                is ExternalEncoder -> {
                    if (item.sPhaseMode == null) {
                        getLogger().info(
                            Tag.UI.Common,
                            "ExternalEncoder sPhaseMode Null!!!!!!!!!"
                        )
                        // A null sPhaseMode is replaced with ENCODER_COUNT_CLEAR before enabling,
                        // so the stored encoder always has a mode set.
                        val abnormalItem =
                            item.copy(sPhaseMode = SPhaseMode.ENCODER_COUNT_CLEAR)
                        abnormalItem.setEnable(true)
                    } else {
                        item.setEnable(true)
                    }
                }

                is HasPalletPosition -> {
                    val coordinate = item.palletPosition.coordinateType
                    val coordinateItem =
                        io.engine.workCellManager.all().firstOrNull {
                            it is UserCoordinate &&
                                it.coordinateId == coordinate.userCoordinateId.toShort()
                        }
                    // If no UserCoordinate matches the pallet's coordinate id, the item is still
                    // enabled. It stays disabled only when the matching coordinate exists and is
                    // disabled.
                    if (coordinateItem == null || coordinateItem.enable) {
                        item.setEnable(true)
                    } else {
                        // The item's user coordinate is disabled, so warn and keep the item disabled
                        popupView.customListItemAlertPopup(
                            messages["W_TP_02445_01"],
                            template.get("MSG_WORKCELL_VAL_215"),
                            listOf(coordinateItem.name)
                        )
                        item.setEnable(false)
                    }
                }

                else -> {
                    item.setEnable(true)
                }
            }


            // Only SafetySetting items that are not UniqueWorkcellItem take the safety path, which
            // adds confirmation, status change and history. Every other item gets a plain update.
            if (newItem !is SafetySetting ||
                newItem is UniqueWorkcellItem
            ) {
                io.engine.workCellManager.update(newItem)
            } else {
                // When confirmDisable is set, safetyUpdate alone stores the item. Otherwise the
                // change is first confirmed against the current safety data CRC and then stored
                // with a plain update.
                if (SafetySetting.confirmDisable.value) {
                    io.engine.workCellManager.safetyUpdate(newItem)
                } else {
                    io.engine.workCellManager
                        .safetyConfirmUpdate(newItem.id, ClientManager.getSafetyDataCRC())
                    io.engine.workCellManager.update(newItem)
                }
                io.engine.workCellManager.safetyChangeStatus(newItem.id, true)
                // Both flags are cleared after every safety update, so a confirmation applies to
                // this one change only.
                SafetySetting.confirmDisable.set(false)
                SafetySetting.confirmState.set(false)
                io.engine.workCellManager.insertWorkspaceItemHistory(
                    newItem,
                    PermissionStatus.curPermissionName
                )
                //! Insert History data to safetyData
                if (newItem is SafetyhistoryItem) {
                    // Only SafetyhistoryItem items are also recorded in the safety checksum
                    // history.
                    SafetyChecksumRepository.insertSafetyWorkcellItemHistory(
                        PermissionStatus.curPermissionName
                    )
                }
            }
            if (newItem is UserCoordinate) {
                getLogger().info(Tag.UI.Common,
                    "UserCoordinate (${newItem.coordinateId}) has been changed(${newItem.enable})")
                // A fresh timestamp gives observers a new value on each coordinate change.
                workcellViewController.isUserCoordsChanged().value = System.currentTimeMillis()
            }
        }
    }

    /** Returns the workcell type of the item, or shows an error popup and returns null if none is registered. */
    private fun <T : WorkcellItem> getWorkcellType(item: T): WorkcellType<T>? {
        @Suppress("UNCHECKED_CAST")
        val workcellType =
            io.engine.workCellManager.map[item] as WorkcellType<T>?
        if (workcellType == null) {
            fx { popupView.errorMessage(messages["Cannot find WorkcellType for $item"]) }
        }
        return workcellType
    }

}
