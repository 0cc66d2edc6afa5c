/*
 * Shows an editable popup listing the digital setting rows of one welding-machine interface item,
 * with one row fragment per SettingValues entry. Rows are kept in step in listRowFragment and in
 * the fxProperty container; adding or deleting a row updates rowDirty and the added-row count that
 * enables the Add button. The Confirm button's enabled state is a binding over readOnly, rowDirty
 * and the model's isConfirm, and its click is handed to confirmClick together with the caller's
 * name and address callbacks. validate checks each enabled row's fields in a fixed order, stopping
 * at the first failure, and then checks that no bit is used by two rows. closePopup detaches the
 * rows and sends false on the channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.DataType
import dra.dsl.workcell.static_.peripherals.welding.DecimalPlace
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.booleanBinding
import tornadofx.clear
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.toObservable
import java.util.UUID

/**
 * The four function parameters are used only when Confirm is clicked; checkAddr is wrapped so that
 * confirmClick can pass plain lists, which are turned into observable lists before the call.
 */
class DigitalWeldingMachineSettingPopup(
    val channel: SendChannel<Boolean>,
    private val isEdit: Boolean,
    internal val isR2M: Boolean,
    interfaceSettingItemModel: InterfaceSettingItemModel,
    originItemList: MutableList<SettingValues>,
    checkDisplayNameDuplicate: (settingItemModel: InterfaceSettingItemModel, hiddenList: List<String>, isPopup: Boolean) -> Boolean,
    removeAddr: (settingItemModel: InterfaceSettingItemModel, isPopup: Boolean) -> Unit,
    checkAddr: (addrList: ObservableList<SettingValues>, itemList: ObservableList<SettingValues>, isR2M: Boolean) -> Boolean,
    setAddr: (editSettingItem: InterfaceSettingItemModel, isPopup: Boolean) -> Unit,
) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/popup/WeldingIFSetupRtoMPopupView.fxml")

    internal val popupView: PopupView = find(FX.defaultScope)
    internal val loading: LoadingView by inject()

    private val fxHeader: AnchorPane by fxid()
    private val lblCategory: Label by fxid()
    private val lblSettingCategory: Label by fxid()
    private val fxProperty: VBox by fxid()
    private val fxAddOptionHBox: HBox by fxid()
    private val btnAdd: Button by fxid()
    private val fxMaxItemNum: Label by fxid()
    private val lblInfo: Label by fxid()
    private val btnCancel: Button by fxid()
    private val btnConfirm: Button by fxid()

    private val showAddBtn: SimpleBooleanProperty = SimpleBooleanProperty(interfaceSettingItemModel.canAdd)
    private val showInfo: SimpleBooleanProperty = SimpleBooleanProperty(interfaceSettingItemModel.hasInfo)
    /**
     * Rows are always added to this list and to fxProperty together and removed from both
     * together, so the list order matches the on-screen order that compareWithOrigin relies on.
     */
    internal val listRowFragment: MutableList<DigitalWeldingMachineSettingFragment> = mutableListOf()
    /**
     * Set to true when a row is added or deleted, and recomputed by checkRowDirties from each
     * row's canConfirm.
     */
    private val rowDirty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val readOnly: SimpleBooleanProperty = SimpleBooleanProperty(!isEdit)
    private val canAdd: SimpleBooleanProperty = SimpleBooleanProperty(true)
    private val maxRowSize: Int = interfaceSettingItemModel.addableItem
    /**
     * Counts only rows whose parameters are marked isAdded, so the items the model started with do
     * not use up the addableItem limit.
     */
    private val rowSize: SimpleIntegerProperty = SimpleIntegerProperty(0)
    internal val confirmResult: SimpleBooleanProperty = SimpleBooleanProperty(false)

    /**
     * Uses first, so an id with no matching row throws NoSuchElementException; after removal the
     * count is redone, which can enable Add again.
     */
    val deleteRowFragment: (id: UUID) -> Unit = { id ->
        val fragment = listRowFragment.first { it.rowId == id }
        listRowFragment.remove(fragment)
        fxProperty.children.remove(fragment.root)
        rowDirty.value = true
        checkRowSize()
    }

    /**
     * Passed to every row, which calls it back; because it looks only at canConfirm, it can reset
     * rowDirty to false after an earlier add or delete.
     */
    val checkRowDirties: () -> Unit = {
        rowDirty.value = listRowFragment.any { it.canConfirm.value }
    }

    init {
        // Row building and the first count run inside fx, separately from the label and binding
        // setup that follows.
        fx {
            initListRowFragment(interfaceSettingItemModel)
            checkRowSize()
        }
        // The header style and category text depend only on isR2M; the else branch is taken
        // exactly when isR2M is false.
        if (isR2M) {
            fxHeader.styleClass.setAll("if-set-pop", "type1")
            lblCategory.text = messages["W_TP_02201_01"]
        } else if (!isR2M) {
            lblCategory.text = messages["W_TP_02216_01"]
            fxHeader.styleClass.setAll("if-set-pop", "type2")
        }
        lblSettingCategory.text = interfaceSettingItemModel.settingName
        fxAddOptionHBox.toggleWhen(showAddBtn.and(readOnly.not()))
        btnAdd.enableWhen(canAdd)

        // The handler repeats the limit check even though the button is already disabled through
        // canAdd.
        btnAdd.actionFx {
            if (interfaceSettingItemModel.canAdd && rowSize.value < maxRowSize) {
                addListRowFragment(interfaceSettingItemModel)
            }
        }

        fxMaxItemNum.text = interfaceSettingItemModel.addableItem.toString()
        lblInfo.toggleWhen(showInfo.and(readOnly.not()))
        btnCancel.toggleWhen(readOnly.not())
        btnCancel.touchArm()
        btnCancel.actionFx { ConfirmDirtyAction(this@DigitalWeldingMachineSettingPopup, originItemList, interfaceSettingItemModel)(it) }

        // Read-only gives true so the button can close the view; when editable, changes give true;
        // otherwise it is true only while the model's isConfirm is false. Example: editable, no
        // change, isConfirm true gives a disabled button.
        val enableConfirm = booleanBinding(readOnly, rowDirty) {
            if (readOnly.value) {
                true
            } else {
                if (rowDirty.value) {
                    true
                } else {
                    !interfaceSettingItemModel.isConfirm.value
                }
            }
        }

        btnConfirm.enableWhen(enableConfirm)
        // The text is set once from readOnly at construction and does not follow later changes.
        btnConfirm.text = when (readOnly.value) {
            true -> messages["W_TP_00121_01"]
            false -> messages["W_TP_00139_01"]
        }
        btnConfirm.touchArm()

        btnConfirm.actionFx {
            confirmClick(enableConfirm, checkDisplayNameDuplicate, interfaceSettingItemModel, removeAddr,
                { a, b, r -> checkAddr(a.toObservable(), b.toObservable(), r) }, originItemList, setAddr, it)
        }
    }

    /**
     * Each row's listeners are removed before the list is emptied, and then false is sent to the
     * channel.
     */
    internal fun closePopup() {
        fx {
            listRowFragment.forEach {
                it.removeListener()
            }
            listRowFragment.clear()
            channel.send(false)
        }
    }

    fun forceClose() {
        closePopup()
    }

    /**
     * Clears both the list and the container first, so calling it again rebuilds every row from
     * the model instead of appending; rows take their editability from isEdit.
     */
    internal fun initListRowFragment(interfaceSettingItemModel: InterfaceSettingItemModel) {
        listRowFragment.clear()
        fxProperty.clear()
        interfaceSettingItemModel.itemList.forEach {
            find<DigitalWeldingMachineSettingFragment>(
                DigitalWeldingMachineSettingFragment::categoryName to interfaceSettingItemModel.settingName,
                DigitalWeldingMachineSettingFragment::parameters to it,
                DigitalWeldingMachineSettingFragment::isEdit to isEdit,
                DigitalWeldingMachineSettingFragment::isR2M to isR2M,
                DigitalWeldingMachineSettingFragment::delete to deleteRowFragment,
                DigitalWeldingMachineSettingFragment::checkFragmentsDirty to checkRowDirties,
            ).apply {
                addListener()
                listRowFragment.add(this)
                fxProperty.add(this)
            }
        }
    }

    /**
     * Picks the smallest n from 1 up for which "Option" + n is not already a row name. Example:
     * names Option1 and Option3 give Option2.
     */
    private fun getOptionName(): String {
        var name = "Option"
        var num = 1
        while (listRowFragment.map {
                it.parameters.name
            }.contains(name + num.toString())) {
            num++
        }
        name += num.toString()
        return name
    }

    /**
     * The new row's type depends on which localized message the setting name contains: a fixed
     * 4-bit SELECT, a fixed 1-bit ONOFF, or otherwise a plain row named "Option" with no number.
     * New rows are always editable whatever isEdit is. The limit is not checked here, and the
     * result is always true.
     */
    internal fun addListRowFragment(interfaceSettingItemModel: InterfaceSettingItemModel): Boolean {
        val settingValue = when {
            interfaceSettingItemModel.settingName.contains(FX.messages["W_TP_02234_01"]) ->
                SettingValues(
                    name = getOptionName(),
                    type = FunctionType.SELECT,
                    digit = DecimalPlace.INTEGER,
                    dataType = DataType.FOURBIT,
                    validDataSize = "4",
                    isAdded = true,
                    isFixedType = true
                )

            interfaceSettingItemModel.settingName.contains(FX.messages["W_TP_02235_01"]) ->
                SettingValues(
                    name = getOptionName(),
                    type = FunctionType.ONOFF,
                    dataType = DataType.ONEBITLOW,
                    validDataSize = "1",
                    isAdded = true,
                    isFixedType = true
                )

            else ->
                SettingValues(
                    name = "Option",
                    isAdded = true
                )
        }

        find<DigitalWeldingMachineSettingFragment>(
            DigitalWeldingMachineSettingFragment::categoryName to interfaceSettingItemModel.settingName,
            DigitalWeldingMachineSettingFragment::parameters to settingValue,
            DigitalWeldingMachineSettingFragment::isEdit to true,
            DigitalWeldingMachineSettingFragment::isR2M to isR2M,
            DigitalWeldingMachineSettingFragment::delete to deleteRowFragment,
            DigitalWeldingMachineSettingFragment::checkFragmentsDirty to checkRowDirties,
        ).apply {
            addListener()
            listRowFragment.add(this)
            fxProperty.add(this)
        }
        rowDirty.value = true
        checkRowSize()
        return true
    }

    /**
     * Example: with maxRowSize 3 and two added rows, rowSize is 2 and Add stays enabled; a third
     * added row disables it.
     */
    fun checkRowSize() {
        rowSize.value = listRowFragment.filter { it.parameters.isAdded }.size
        canAdd.value = rowSize.value < maxRowSize
    }

    /**
     * Rows with enable false are skipped. For each enabled row the checks run in the order below;
     * the first failure shows one warning and returns false at once, so no later row or check is
     * examined.
     */
    fun validate(): Boolean {
        listRowFragment.forEach {
            if (it.enable.value == true) {
                if (it.displayName.value.isNullOrBlank()) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateLambda1(it, this@DigitalWeldingMachineSettingPopup)
                    }
                    return false
                }
                if (it.type.value == FunctionType.NONE) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateLambda2(it, this@DigitalWeldingMachineSettingPopup)
                    }
                    return false
                }
                if (it.type.value == FunctionType.SELECT || it.type.value == FunctionType.VALUE) {
                    if (it.digit.value == DecimalPlace.NONE) {
                        fx {
                            DigitalWeldingMachineSettingPopupValidateWarning3(it, this@DigitalWeldingMachineSettingPopup).show()
                        }
                        return false
                    }
                    if (it.min.value.isNullOrBlank()) {
                        fx {
                            DigitalWeldingMachineSettingPopupValidateWarning4(it, this@DigitalWeldingMachineSettingPopup).show()
                        }
                        return false
                    }
                    if (it.max.value.isNullOrBlank()) {
                        fx {
                            DigitalWeldingMachineSettingPopupValidateWarning5(it, this@DigitalWeldingMachineSettingPopup).show()
                        }
                        return false
                    }
                    if (it.min.value.toDouble() >= it.max.value.toDouble()) {
                        fx {
                            DigitalWeldingMachineSettingPopupValidateWarning6(it, this@DigitalWeldingMachineSettingPopup).show()
                        }
                        return false
                    }
                    if (it.isR2M && !it.default.value.isNullOrBlank()) {
                        // For R2M a non-blank default must lie within [min, max], and both ends
                        // are allowed.
                        if (it.default.value.toDouble() < it.min.value.toDouble() ||
                            it.default.value.toDouble() > it.max.value.toDouble()
                        ) {
                            fx {
                                DigitalWeldingMachineSettingPopupValidateWarning7(it, this@DigitalWeldingMachineSettingPopup).show()
                            }
                            return false
                        }
                    }
                }
                // R2M rows must have a non-blank default unless their category name contains one
                // of the two localized names.
                if (it.default.value.isNullOrBlank() && it.isR2M &&
                    (!(it.categoryName.contains(FX.messages["W_TP_02202_01"])) &&
                            !(it.categoryName.contains(FX.messages["W_TP_02235_01"])))
                ) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateWarning8(it, this@DigitalWeldingMachineSettingPopup).show()
                    }
                    return false
                }
                if (it.addrByte.value.isNullOrBlank()) {
                    fx {
                        showParameterNameWarning(it)
                    }
                    return false
                }
                if (it.addrBit.value.isNullOrBlank()) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateLambda10(it, this@DigitalWeldingMachineSettingPopup)
                    }
                    return false
                }
                if (it.dataType.value == DataType.NONE) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateLambda11(it, this@DigitalWeldingMachineSettingPopup)
                    }
                    return false
                }
                // Runs only after both address fields and the data type have passed their checks,
                // because the byte and bit are parsed with toInt here.
                if (!(checkAddressOverflow(it.addrByte.value, it.addrBit.value, it.dataType.value))) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateLambda12(this@DigitalWeldingMachineSettingPopup)
                    }
                    return false
                }
                // A valid data size is required only for VALUE rows.
                if (it.validDataSize.value.isNullOrBlank() && it.type.value == FunctionType.VALUE) {
                    fx {
                        DigitalWeldingMachineSettingPopupValidateLambda13(it, this@DigitalWeldingMachineSettingPopup)
                    }
                    return false
                }
            }
        }
        // The bit-overlap check across all rows runs only after every enabled row has passed its
        // own checks.
        if (!checkAddress()) {
            fx {
                popupView.warningMessage(template["MSG_PROG_VAL_062", messages["W_TP_00739_01"]])
            }
            return false
        }

        return true
    }

    /**
     * Number of bits each data type occupies; any other type gives 0, so such a row marks no bits
     * in checkAddress.
     */
    private fun getDataBit(dataType: DataType): Int {
        return when (dataType) {
            DataType.ONEBITLOW,
            DataType.ONEBITHIGH,
            -> 1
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
     * Marks every bit each enabled row covers, moving on to bit 0 of the next byte when the bit
     * index reaches 8; a bit marked twice gives false. Example: byte 2, bit 6, EIGHTBIT covers
     * 2:6, 2:7 and 3:0 to 3:5. It indexes the array directly, so it depends on the overflow check
     * in validate having passed first.
     */
    private fun checkAddress(): Boolean {
        // 0-80 (81)
        // 0-7 (8)
        val usedDataAddr = Array(81) { IntArray(8) }
        listRowFragment.forEach {
            if (it.enable.value) {
                var byteAddr = it.addrByte.value.toInt()
                var bitAddr = it.addrBit.value.toInt()
                val dataBit = getDataBit(it.dataType.value as DataType)
                for (i in 0 until dataBit) {
                    if (bitAddr == 8) {
                        byteAddr++
                        bitAddr = 0
                    }
                    if (usedDataAddr[byteAddr][bitAddr] == 1) {
                        return false
                    } else {
                        usedDataAddr[byteAddr][bitAddr] = 1
                    }
                    bitAddr++
                }
            }
        }
        return true
    }

    /**
     * The row's last bit index, byte*8 + bit + bits - 1, must be at most 647, the final bit of the
     * 81-by-8 map. Example: byte 80, bit 0, EIGHTBIT gives 647 and passes; bit 1 gives 648 and
     * fails.
     */
    private fun checkAddressOverflow(addrByte: String, addrBit: String, dataType: DataType): Boolean {
        val dataTypeValue = getDataBit(dataType)

        if (addrByte.toInt() * 8 + addrBit.toInt() + (dataTypeValue - 1) > 647) {
            return false
        }

        return true
    }

    internal fun compareWithOrigin(
        originItemList: List<SettingValues>,
        listRowFragments: MutableList<DigitalWeldingMachineSettingFragment>,
        confirmed: Boolean,
        isCancel: Boolean = false,
    ): Boolean {
        // return TRUE if the original data is different from the displayed data,
        // or if neither confirmed nor isCancel is set
        if (!confirmed && !isCancel) {
            return true
        }

        // For each row, a SettingValues is built that takes its fixed fields from the original
        // item at the same index and its editable fields from the row.
        val tempItemList = ArrayList<SettingValues>()

        // A row with no original item at its index means rows were added, which counts as a
        // difference straight away.
        listRowFragments.forEachIndexed { index, settingValues ->
            if (originItemList.size - 1 >= index) {
                tempItemList.add(
                    SettingValues(
                        name = originItemList[index].name,
                        isMandatory = originItemList[index].isMandatory,
                        isAdded = originItemList[index].isAdded,
                        isFixedType = originItemList[index].isFixedType,
                        isFixedDigit = originItemList[index].isFixedDigit
                    )
                )

                tempItemList[index].enable = settingValues.enable.value
                tempItemList[index].displayName = settingValues.displayName.value
                tempItemList[index].type = settingValues.type.value
                tempItemList[index].unit = settingValues.unit.value
                // A null digit is stored as NONE so that it compares equal to an original that
                // holds NONE.
                tempItemList[index].digit = settingValues.digit.value ?: DecimalPlace.NONE
                tempItemList[index].min = settingValues.min.value
                tempItemList[index].default = settingValues.default.value
                tempItemList[index].max = settingValues.max.value
                tempItemList[index].addrByte = settingValues.addrByte.value
                tempItemList[index].addrBit = settingValues.addrBit.value
                tempItemList[index].dataType = settingValues.dataType.value as DataType
                tempItemList[index].validDataSize = settingValues.validDataSize.value
            } else {
                return true
            }
        }

        // Catches the case where rows were deleted, which leaves fewer rebuilt items than
        // originals.
        if (originItemList.size != tempItemList.size) {
            return true
        }

        // With equal sizes, any pair at the same index that differs by != counts as a change;
        // false means every item matched.
        originItemList.forEachIndexed { index, settingValues ->
            if (settingValues != tempItemList[index]) {
                return true
            }
        }

        return false
    }
}
