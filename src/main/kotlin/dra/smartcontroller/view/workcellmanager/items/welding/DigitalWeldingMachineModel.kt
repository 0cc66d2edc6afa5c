/*
 * Keeps eight interface setting groups, five for R2M and three for M2R, and tracks which byte and
 * bit addresses their enabled settings occupy, using one 81-by-8 grid per direction.
 * initUsedDataAddr rebuilds both grids from every confirmed group. An edit to one group is checked
 * in two steps: removeUsedDataAddr copies that direction's grid into a scratch grid and frees the
 * group's current bits, then checkAddr claims the new bits, frees dropped settings, commits only
 * when no bit collides, and clears the scratch grid. checkDisplayNameDuplicate separately rejects
 * display names that collide within the same direction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.isDuplicated
import dra.dsl.workcell.static_.peripherals.welding.DataType
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import tornadofx.FX
import tornadofx.get
import tornadofx.observableListOf

/**
 * All groups and grids live in one instance, so the lambdas below share state through the three
 * grids.
 */
class DigitalWeldingMachineModel {

    /**
     * R2M groups; each settingName is a number prefix plus a localized message looked up by key.
     */
    val robotProcessControlR2MModel = InterfaceSettingItemModel(
            settingName = "1. " + FX.messages["W_TP_02202_01"],
            canAdd = false, isConfirm = SimpleBooleanProperty(false), addableItem = 0)

    val weldingModeR2MModel = InterfaceSettingItemModel(
            settingName = "2. " + FX.messages["W_TP_02234_01"],
            canAdd = true, isConfirm = SimpleBooleanProperty(false), addableItem = 1)

    /**
     * Only this group starts confirmed, so setUsedDataAddr and the name check count its settings
     * from the start, while every other group is skipped until its isConfirm turns true.
     */
    val testSignalR2MModel = InterfaceSettingItemModel(
            settingName = "3. " + FX.messages["W_TP_02235_01"],
            canAdd = true, isConfirm = SimpleBooleanProperty(true), addableItem = 2)

    val weldingConditionR2MModel = InterfaceSettingItemModel(
            settingName = "4. " + FX.messages["W_TP_01979_01"],
            canAdd = false, isConfirm = SimpleBooleanProperty(false), addableItem = 0)

    val weldingOptionsR2MModel = InterfaceSettingItemModel(
            settingName = "5. " + FX.messages["W_TP_02236_01"],
            canAdd = true, isConfirm = SimpleBooleanProperty(false), addableItem = 15)

    /**
     * M2R groups use a separate grid and name pool from the R2M groups, so the same address or
     * display name may appear once in each direction.
     */
    val robotProcessControlM2RModel = InterfaceSettingItemModel(
            settingName = "1. " + FX.messages["W_TP_02202_01"],
            canAdd = false, isConfirm = SimpleBooleanProperty(false), addableItem = 0)

    val monitoringM2RModel = InterfaceSettingItemModel(
            settingName = "2. " + FX.messages["W_TP_02237_01"],
            canAdd = false, isConfirm = SimpleBooleanProperty(false), addableItem = 0)

    val othersM2RModel = InterfaceSettingItemModel(
            settingName = "3. " + FX.messages["W_TP_02238_01"],
            canAdd = true, isConfirm = SimpleBooleanProperty(false), addableItem = 10)

    /**
     * Holds the isConfirm property objects of these three groups themselves, so the entries
     * reflect later changes to those groups' confirmation state.
     */
    val listMandatorySettings: ObservableList<SimpleBooleanProperty> =
            observableListOf(robotProcessControlR2MModel.isConfirm, testSignalR2MModel.isConfirm, robotProcessControlM2RModel.isConfirm)

    // Occupancy per byte address and bit: 1 = bit in use
    private var usedDataAddrR2M = Array(81) { IntArray(8) }
    private var usedDataAddrM2R = Array(81) { IntArray(8) }
    /**
     * Scratch grid: filled by removeUsedDataAddr, tested and updated by checkAddr, then zeroed at
     * the end of checkAddr; every grid indexes bytes 0 to 80 and bits 0 to 7.
     */
    private var tempUsedDataAddr = Array(81) { IntArray(8) }

    /**
     * Marks each bit of every enabled setting in a confirmed group as used, starting at its
     * addrByte and addrBit and spanning getDataBit bits; an unconfirmed group marks nothing. It
     * only sets bits, so initUsedDataAddr clears the grids before calling it.
     */
    val setUsedDataAddr: (InterfaceSettingItemModel, isR2M: Boolean) -> Unit = { model, isR2M ->
        if (model.isConfirm.value) {
            for (setting in model.itemList) {
                if (setting.enable) {
                    var indexByte = setting.addrByte.toInt()
                    var indexBit = setting.addrBit.toInt()
                    for (i in 0 until setting.dataType.run { getDataBit(this) }) {
                        // Wraps to bit 0 of the next byte before writing. Example: a SIXTEENBIT
                        // setting at byte 3 bit 6 takes 3.6 and 3.7, all of byte 4, then 5.0 to
                        // 5.5, sixteen bits in all.
                        if (indexBit == 8) {
                            indexByte += 1
                            indexBit = 0
                        }
                        if (isR2M) {
                            usedDataAddrR2M[indexByte][indexBit++] = 1
                        } else {
                            usedDataAddrM2R[indexByte][indexBit++] = 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares the scratch grid for checkAddr: copies the chosen direction's grid, then clears the
     * bits of the group's enabled settings if the group is confirmed, so the group's own current
     * addresses are not counted as collisions. The direction's grid itself is left unchanged here.
     */
    val removeUsedDataAddr: (InterfaceSettingItemModel, isR2M: Boolean) -> Unit = { model, isR2M ->
        for (i in tempUsedDataAddr.indices) {
            for (j in tempUsedDataAddr[i].indices) {
                tempUsedDataAddr[i][j] = if (isR2M) usedDataAddrR2M[i][j] else usedDataAddrM2R[i][j]
            }
        }
        if (model.isConfirm.value) {
            for (setting in model.itemList) {
                if (setting.enable) {
                    var indexByte = setting.addrByte.toInt()
                    var indexBit = setting.addrBit.toInt()
                    for (i in 0 until setting.dataType.run { getDataBit(this) }) {
                        if (indexBit == 8) {
                            indexByte += 1
                            indexBit = 0
                        }
                        tempUsedDataAddr[indexByte][indexBit++] = 0
                    }
                }
            }
        }
    }

    /**
     * Returns true when the enabled settings in newList fit into the scratch grid without
     * overlapping taken bits, and only then copies the scratch grid into the direction's grid. It
     * reads the scratch grid as removeUsedDataAddr left it; without that call the scratch grid is
     * all zeros, and a valid result would replace the direction's grid with only this edit's bits.
     */
    val checkAddr: (oldList: ObservableList<SettingValues>, newList: ObservableList<SettingValues>, isR2M: Boolean) -> Boolean = { oldList, newList, isR2M ->
        var isValid = true

        for (newSetting in newList) {
            if (newSetting.enable) {
                var indexByte = newSetting.addrByte.toInt()
                var indexBit = newSetting.addrBit.toInt()
                for (i in 0 until newSetting.dataType.run { getDataBit(this) }) {
                    if (indexBit == 8) {
                        indexByte += 1
                        indexBit = 0
                    }
                    // On the first taken bit the result becomes false and the rest of this setting
                    // is skipped, but later settings are still marked; those marks are discarded
                    // because nothing is committed.
                    if (tempUsedDataAddr[indexByte][indexBit] == 1) {
                        isValid = false
                        break
                    } else {
                        tempUsedDataAddr[indexByte][indexBit++] = 1
                    }
                }
            }
        }

        for (oldSetting in oldList) {
            // Old and new settings are matched by name; an enabled old setting that is missing
            // from newList or now disabled has its bits freed, so its addresses are free in the
            // committed grid.
            val newSetting = newList.find { oldSetting.name == it.name }
            if ((null == newSetting && oldSetting.enable)
                    || (null != newSetting && !newSetting.enable && oldSetting.enable)) {
                var indexByte = oldSetting.addrByte.toInt()
                var indexBit = oldSetting.addrBit.toInt()
                for (i in 0 until oldSetting.dataType.run { getDataBit(this) }) {
                    if (indexBit == 8) {
                        indexByte += 1
                        indexBit = 0
                    }
                    tempUsedDataAddr[indexByte][indexBit++] = 0
                }
            }
        }

        if (isValid) {
            // Copies element by element into the existing arrays for the direction given by isR2M.
            if (isR2M) {
                for (i in usedDataAddrR2M.indices) {
                    for (j in usedDataAddrR2M[i].indices) {
                        usedDataAddrR2M[i][j] = tempUsedDataAddr[i][j]
                    }
                }
            } else {
                for (i in usedDataAddrM2R.indices) {
                    for (j in usedDataAddrM2R[i].indices) {
                        usedDataAddrM2R[i][j] = tempUsedDataAddr[i][j]
                    }
                }
            }
        }

        for (i in tempUsedDataAddr.indices) {
            for (j in tempUsedDataAddr[i].indices) {
                tempUsedDataAddr[i][j] = 0
            }
        }

        isValid
    }

    /**
     * Returns false when displayNameList repeats a name, as judged by isDuplicated, or when any
     * name in it equals the display name of an enabled setting in another confirmed group of the
     * same direction. The edited group is left out so its current names do not clash with their
     * own replacements.
     */
    val checkDisplayNameDuplicate: (InterfaceSettingItemModel, List<String>, Boolean) -> Boolean = { model, displayNameList, isR2M ->
        var isValid = true
        if (displayNameList.isDuplicated()) {
            isValid = false
        }
        if (isValid) {
            if (isR2M) {
                val namesList = arrayListOf<String>()
                if (robotProcessControlR2MModel.isConfirm.value && model != robotProcessControlR2MModel) {
                    robotProcessControlR2MModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }
                if (weldingModeR2MModel.isConfirm.value && model != weldingModeR2MModel) {
                    weldingModeR2MModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }
                if (testSignalR2MModel.isConfirm.value && model != testSignalR2MModel) {
                    testSignalR2MModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }
                if (weldingConditionR2MModel.isConfirm.value && model != weldingConditionR2MModel) {
                    weldingConditionR2MModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }
                if (weldingOptionsR2MModel.isConfirm.value && model != weldingOptionsR2MModel) {
                    weldingOptionsR2MModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }

                // Example: if a confirmed weldingModeR2MModel has an enabled setting named A and
                // the edited group submits A, the result is false.
                namesList.forEach { displayName ->
                    displayNameList.forEach {
                        if (it == displayName) {
                            isValid = false
                        }
                    }
                }
            } else {
                val namesList = arrayListOf<String>()
                if (robotProcessControlM2RModel.isConfirm.value && model != robotProcessControlM2RModel) {
                    robotProcessControlM2RModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }
                if (monitoringM2RModel.isConfirm.value && model != monitoringM2RModel) {
                    monitoringM2RModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }
                if (othersM2RModel.isConfirm.value && model != othersM2RModel) {
                    othersM2RModel.itemList.forEach { setting ->
                        if (setting.enable) {
                            namesList.add(setting.displayName)
                        }
                    }
                }

                namesList.forEach { displayName ->
                    displayNameList.forEach {
                        if (it == displayName) {
                            isValid = false
                        }
                    }
                }
            }
        }
        isValid
    }

    /**
     * Bit width each data type occupies; both one-bit variants take a single bit, and any other
     * data type yields 0, so such a setting marks and checks no addresses.
     */
    private fun getDataBit(dataType: DataType): Int {
        return when (dataType) {
            DataType.ONEBITLOW -> 1
            DataType.ONEBITHIGH -> 1
            DataType.TWOBIT -> 2
            DataType.FOURBIT -> 4
            DataType.EIGHTBIT -> 8
            DataType.FIFTEENBIT -> 15
            DataType.SIXTEENBIT -> 16
            DataType.THIRTYTWOBIT -> 32
            else -> 0
        }
    }

    /**
     * Rebuilds both grids from scratch: clears every bit, then marks the enabled settings of each
     * confirmed group, the first five groups into the R2M grid and the last three into the M2R
     * grid. The scratch grid is not touched.
     */
    fun initUsedDataAddr() {
        usedDataAddrR2M.forEachIndexed { indexByte, byte ->
            byte.forEachIndexed { indexBit, bit ->
                usedDataAddrR2M[indexByte][indexBit] = 0
            }
        }
        usedDataAddrM2R.forEachIndexed { indexByte, byte ->
            byte.forEachIndexed { indexBit, bit ->
                usedDataAddrM2R[indexByte][indexBit] = 0
            }
        }
        setUsedDataAddr(robotProcessControlR2MModel, true)
        setUsedDataAddr(weldingModeR2MModel, true)
        setUsedDataAddr(testSignalR2MModel, true)
        setUsedDataAddr(weldingConditionR2MModel, true)
        setUsedDataAddr(weldingOptionsR2MModel, true)
        setUsedDataAddr(robotProcessControlM2RModel, false)
        setUsedDataAddr(monitoringM2RModel, false)
        setUsedDataAddr(othersM2RModel, false)
    }
}
