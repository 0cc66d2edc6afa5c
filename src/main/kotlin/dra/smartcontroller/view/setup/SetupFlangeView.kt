/*
 * Edits and applies the robot arm flange's connector and safety settings in a JavaFX/TornadoFX
 * screen. The init block fills each combo box with a slice of one of two enums, binds it to a
 * SetupFlangeModel property and hides controls when Furcation.isRobotModelA() is true. onDock
 * first overwrites some FLANGE_SETTING columns from the robot's reported device operation, then
 * reads row 1 back into the model, then sends every setting to the controller and writes the row
 * again. Confirm does the same send followed by a save and commit, and Cancel rolls the model
 * back. Properties and columns named Y go to device port "X1", and those named X go to "X2".
 */
package dra.smartcontroller.view.setup

import dra.common.combobox.applySidePopup
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.RequestControlEtherCATInfo
import dra.drcf.client.packet.IoType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.records.FlangeSettingRecord
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.touchArm
import dra.fx.withFx
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.util.StringConverter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.future.await
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.selectedItem

/**
 * Three things meet here: the model that holds the edited values, the FLANGE_SETTING table row
 * with ID 1, and the output packets sent to the controller. The model's dirty flag decides whether
 * Cancel and Confirm can be used.
 */
class SetupFlangeView: BaseView() {

    /**
     * Used by the device-info button, by the status reader and by sendFlangeSafety. The io field
     * below is injected the same way and is used for the output and serial sends.
     */
    internal val ioController: IoController by inject()
    /**
     * Each combo box is bound to one of this model's properties. onDock replaces its item, and
     * Confirm commits it after a successful save.
     */
    val modelFlange: SetupFlangeModel by inject()
    /**
     * Every fxid field below is looked up in this FXML tree, so a control renamed in the FXML has
     * to be renamed here as well.
     */
    override val root: Parent by fxml2("/fxml/setup/NewSetupFlangelView.fxml")
    /**
     * Shows the result of Confirm and the device-info answers.
     */
    internal val popupView:PopupView by inject()

    //connector setting
    private val CSDigitalOutputtypeFunctions = CSDigitalOutputtypeFunction.values().toList().slice(0..1).asObservable()//digital
    /**
     * Every option list is taken by position from values(). If the enum's constants are reordered,
     * the lists change with them. If the enum has fewer constants than a range asks for, slice
     * throws IndexOutOfBoundsException while the view is being built.
     */
    private val CSSelectedFunctionFunctions = CSDigitalOutputtypeFunction.values().toList().slice(2..3).asObservable()//analog, RS485
    /**
     * Positions 4 to 6 are the same numbers onDock reads back from the supply-voltage columns.
     */
    private val CSSuppltVoltageFunctions = CSDigitalOutputtypeFunction.values().toList().slice(4..6).asObservable() //0V, 12V, 24V
    /**
     * Positions 7 to 11 are the baud-rate options. onDock maps stored codes 7 to 10 to the first
     * four and any other code to Baudrate_1000000.
     */
    private val CSBaudRateFunctions = CSDigitalOutputtypeFunction.values().toList().slice(7..11).asObservable()
    /**
     * Positions 12 to 16 are the data-bit options. onDock maps stored codes 12 to 15 to the first
     * four and any other code to Databit_9.
     */
    private val CSDataBitFunctions = CSDigitalOutputtypeFunction.values().toList().slice(12..16).asObservable()
    /**
     * Positions 17 to 19 are the parity options. onDock maps 17 and 18 to None and Odd and any
     * other code to Even.
     */
    private val CSParityBitFunctions = CSDigitalOutputtypeFunction.values().toList().slice(17..19).asObservable()
    /**
     * Positions 20 and 21 are the stop-bit options. onDock maps stored code 20 to Stop_1 and any
     * other code to Stop_2.
     */
    private val CSStopBitFunctions = CSDigitalOutputtypeFunction.values().toList().slice(20..21).asObservable()

    //safety setting
    private val CSServoOffFunctions = SaftySettingFunction.values().toList().slice(0..1).asObservable()
    /**
     * Positions 2 and 3 of the safety enum. The interrupt columns hold 0 or 1, and onDock adds 2
     * before mapping them onto these two entries.
     */
    private val CSInterruptedFunctions = SaftySettingFunction.values().toList().slice(2..3).asObservable()

    /**
     * Gives the strings sendFlangeOutputALL passes to flangeSerialConnect. Parity is written here
     * as the digits "0", "1" and "2". Inside init a local map of the same name hides this field,
     * so the combo boxes show the words None, Odd and Even instead.
     */
    val functionsConnectorSetting: Map<CSDigitalOutputtypeFunction, String> = mapOf(
        CSDigitalOutputtypeFunction.DigitalOuttypePNP to "PNP",
        CSDigitalOutputtypeFunction.DigitalOuttypeNPN to "NPN",
        CSDigitalOutputtypeFunction.SelectFunctionRS485 to "RS485",
        CSDigitalOutputtypeFunction.SelectFunctionAnalog to "Analog",
        CSDigitalOutputtypeFunction.SupplyVoltageZero to "0V(Off)",
        CSDigitalOutputtypeFunction.SupplyVoltate12v to "12V",
        CSDigitalOutputtypeFunction.SupplyVoltate24v to "24V",
        CSDigitalOutputtypeFunction.Baudrate_19200 to "19200",
        CSDigitalOutputtypeFunction.Baudrate_38400 to "38400",
        CSDigitalOutputtypeFunction.Baudrate_57600 to "57600",
        CSDigitalOutputtypeFunction.Baudrate_115200 to "115200",
        CSDigitalOutputtypeFunction.Baudrate_1000000 to "1000000",
        CSDigitalOutputtypeFunction.Databit_5 to "5",
        CSDigitalOutputtypeFunction.Databit_6 to "6",
        CSDigitalOutputtypeFunction.Databit_7 to "7",
        CSDigitalOutputtypeFunction.Databit_8 to "8",
        CSDigitalOutputtypeFunction.Databit_9 to "9",
        CSDigitalOutputtypeFunction.Parity_None to "0",
        CSDigitalOutputtypeFunction.Parity_Odd to "1",
        CSDigitalOutputtypeFunction.Parity_Even to "2",
        CSDigitalOutputtypeFunction.Stop_1 to "1",
        CSDigitalOutputtypeFunction.Stop_2 to "2"
    )

    //components
    val io: IoController by inject()
    /**
     * onDock reads deviceOperation.value.second from this controller to refresh the stored port
     * settings before loading them.
     */
    private val robotInfo: RobotInfoController by inject()
    /**
     * Reverts unsaved edits. It is enabled only while the model is dirty.
     */
    private val cancel: Button by fxid()
    private val confirm: Button  by fxid()
    private val btnPositionInfo: Button by fxid()
    /**
     * This pane holds the Y serial controls. It is enabled while functionY2 is RS485 and disabled
     * when the Y function box shows Analog.
     */
    private val AnaloginputRS485Y: AnchorPane by fxid()
    /**
     * The combo boxes that follow are bound to the model in init. Each choice reaches the
     * controller only when sendFlangeOutputALL runs.
     */
    private val BoxDigitalOutputTypeY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectFunctionTypeY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSupplyVoltageTypeY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectBaudrateY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectDatabitY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectParitybitY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectStopbitY: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    /**
     * The X counterpart of the Y serial pane. On model A it is also hidden.
     */
    private val AnaloginputRS485X: AnchorPane by fxid()
    private val BoxDigitalOutputTypeX: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectFunctionTypeX: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectBaudrateX: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectDatabitX: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectParitybitX: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    private val BoxSelectStopbitX: ComboBox<CSDigitalOutputtypeFunction> by fxid()
    /**
     * Calls the model's connector reset. Nothing is sent or saved until Confirm is pressed.
     */
    private val ButtonResetConnectorSetting: Button by fxid()

    /**
     * There is one box each for servo and interrupt, but each is bound to both a Y and an X safety
     * property, so one choice fills both.
     */
    private val BoxServoY: ComboBox<SaftySettingFunction> by fxid()
    private val BoxInterruptedY: ComboBox<SaftySettingFunction> by fxid()
    /**
     * Calls the model's safety reset. Like the connector reset, it is not applied until Confirm.
     */
    private val ButtonResetSafetySetting: Button by fxid()
    /**
     * Hidden on model A.
     */
    private val VoltageLabel: Label by fxid()
    private val HboxDigitalOutputA: HBox by fxid()
    private val AnchorpaneBoxSelectFunctionTypeX: AnchorPane by fxid()
    /**
     * These four labels change with the robot model: the first is hidden when the model is not A,
     * the second is renamed to "X1" on model A, and the third and fourth are hidden on model A.
     */
    private val isrobotModelA1: Label by fxid()
    private val isrobotModelA2: Label by fxid()
    private val isrobotModelA3: Label by fxid()
    private val isrobotModelA4: Label by fxid()

    /**
     * The converters have to exist before the combo-box blocks below assign them. The listeners at
     * the end react only to changes made after they are added.
     */
    init {
        // display labels for the combo boxes (parity shown as text here)
        val functionsConnectorSetting = mapOf(
            CSDigitalOutputtypeFunction.DigitalOuttypePNP to "PNP",
            CSDigitalOutputtypeFunction.DigitalOuttypeNPN to "NPN",
            CSDigitalOutputtypeFunction.SelectFunctionRS485 to "RS485",
            CSDigitalOutputtypeFunction.SelectFunctionAnalog to "Analog",
            CSDigitalOutputtypeFunction.SupplyVoltageZero to "0V(Off)",
            CSDigitalOutputtypeFunction.SupplyVoltate12v to "12V",
            CSDigitalOutputtypeFunction.SupplyVoltate24v to "24V",
            CSDigitalOutputtypeFunction.Baudrate_19200 to "19200",
            CSDigitalOutputtypeFunction.Baudrate_38400 to "38400",
            CSDigitalOutputtypeFunction.Baudrate_57600 to "57600",
            CSDigitalOutputtypeFunction.Baudrate_115200 to "115200",
            CSDigitalOutputtypeFunction.Baudrate_1000000 to "1000000",
            CSDigitalOutputtypeFunction.Databit_5 to "5",
            CSDigitalOutputtypeFunction.Databit_6 to "6",
            CSDigitalOutputtypeFunction.Databit_7 to "7",
            CSDigitalOutputtypeFunction.Databit_8 to "8",
            CSDigitalOutputtypeFunction.Databit_9 to "9",
            CSDigitalOutputtypeFunction.Parity_None to "None",
            CSDigitalOutputtypeFunction.Parity_Odd to "Odd",
            CSDigitalOutputtypeFunction.Parity_Even to "Even",
            CSDigitalOutputtypeFunction.Stop_1 to "1",
            CSDigitalOutputtypeFunction.Stop_2 to "2"
        )
        // Both safety combo boxes show their captions from the messages bundle through this map.
        val functionsSafetySetting = mapOf(
            SaftySettingFunction.ServoRemainCurrentOutput to messages["W_TP_02808_01"],
            SaftySettingFunction.ServoReturnZeroOutput to messages["W_TP_02810_01"],
            SaftySettingFunction.InterruptedRemainCurrentOutput to messages["W_TP_02808_01"],
            SaftySettingFunction.InterruptedReturnZeroOutput to messages["W_TP_02809_01"]
        )
        // toString turns an enum constant into the label from the local map above, so the combo
        // boxes show the parity values as words.
        val converterConnectorSetting = object : StringConverter<CSDigitalOutputtypeFunction>() {
            override fun toString(configuration: CSDigitalOutputtypeFunction?): String {
                return functionsConnectorSetting[configuration]
                    ?: CSDigitalOutputtypeFunction.valueOf("undefined").toString()
            }

            // valueOf matches an enum constant's name exactly and throws IllegalArgumentException
            // for any other text. A null string becomes empty text first.
            override fun fromString(string: String?): CSDigitalOutputtypeFunction {
                return CSDigitalOutputtypeFunction.valueOf(string.orEmpty())
            }
        }
        // Gives the safety combo boxes their localized captions through functionsSafetySetting.
        val converterSafetySetting = object : StringConverter<SaftySettingFunction>() {
            override fun toString(configuration: SaftySettingFunction?): String {
                return functionsSafetySetting[configuration]
                    ?: SaftySettingFunction.valueOf("undefined").toString()
            }

            override fun fromString(string: String?): SaftySettingFunction {
                return SaftySettingFunction.valueOf(string.orEmpty())
            }
        }

        // The model turns dirty once any bound property differs from its item. Rollback copies the
        // item's values back into the properties.
        cancel.enableWhen(modelFlange.dirty)
        cancel.action {
            modelFlange.rollback() //revert data
        }
        // Confirm is enabled only while there are unsaved edits.
        confirm.enableWhen(modelFlange.dirty)
        confirm.touchArm()
        // The packets are sent first and the row is saved afterwards. If saving throws, the
        // outputs have already been changed but the model stays dirty.
        confirm.actionFx {

            sendFlangeOutputALL() // send control Value

            withFx {
                // Commit runs only after the database update reports success, so Cancel can still
                // revert when the save fails.
                if (flangeSettingUpdate(modelFlange)) {
                    modelFlange.commit()
                    popupView.infoMessage("applied ! ")
                } else
                    popupView.errorMessageER("save failed !")
            }
        }


        // Clears the safety choices through the model.
        ButtonResetSafetySetting.action {
            modelFlange.resetSaftySetting() //reset
        }
        // Clears the connector choices through the model.
        ButtonResetConnectorSetting.action {
            modelFlange.resetConnectorSetting() //reset
        }

        /**hide control*/
        if (Furcation.isRobotModelA()){
            // Model A shows no voltage label. Its voltage choice still comes from
            // BoxSupplyVoltageTypeY.
            VoltageLabel.hide()
        }
        if(!Furcation.isRobotModelA()){
            isrobotModelA1.hide()
        }
        if(Furcation.isRobotModelA()){
            // On model A this label shows "X1" instead of its FXML text.
            isrobotModelA2.text = "X1"
        }
        if(Furcation.isRobotModelA()){
            isrobotModelA3.hide()
        }
        if(Furcation.isRobotModelA()){
            isrobotModelA4.hide()
        }
        if(Furcation.isRobotModelA()){
            // Model A has only one flange port, so the second port's digital-output row and
            // function box are hidden. sendFlangeOutputALL skips the "X2" sends for model A as
            // well.
            HboxDigitalOutputA.hide()
        }
        if(Furcation.isRobotModelA()){
            AnchorpaneBoxSelectFunctionTypeX.hide()
        }

        /**Y ports set ComboBoxs*/
        BoxDigitalOutputTypeY.apply {
            // Items must be set before bind, so the bound value is one of the offered entries.
            items = CSDigitalOutputtypeFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionY1)
            applySidePopup(messages["W_TP_02693_01"])
        }
        BoxSelectFunctionTypeY.apply {
            items = CSSelectedFunctionFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionY2)
            applySidePopup(messages["W_TP_02802_01"])
        }
        BoxSupplyVoltageTypeY.apply {
            items = CSSuppltVoltageFunctions
            converter = converterConnectorSetting
            // No X supply-voltage box exists. This box is bound to both functionY3 and functionX3,
            // so a voltage picked here fills both.
            bind(modelFlange.functionY3)
            bind(modelFlange.functionX3)
            applySidePopup(messages["W_TP_02695_01"])
        }
        BoxSelectBaudrateY.apply {
            items = CSBaudRateFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionY4)
            applySidePopup(messages["W_TP_01804_01"])
        }
        BoxSelectDatabitY.apply {
            items = CSDataBitFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionY5)
            applySidePopup(messages["W_TP_01806_01"])
        }
        BoxSelectParitybitY.apply {
            items = CSParityBitFunctions
            converter = converterConnectorSetting
            // The model keeps the enum constant. The words None, Odd and Even are only how it is
            // displayed.
            bind(modelFlange.functionY6)
            applySidePopup(messages["W_TP_01805_01"])
        }
        BoxSelectStopbitY.apply {
            items = CSStopBitFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionY7)
            applySidePopup(messages["W_TP_01807_01"])
        }

        /**X ports set ComboBoxs*/
        if(Furcation.isRobotModelA()){
            // On model A the X serial pane is hidden; the listeners below still enable and disable
            // it.
            AnaloginputRS485X.hide()
        }
        // These initial states come from what the boxes show at construction. onDock sets both
        // panes again from the model after loading.
        AnaloginputRS485X.disable(BoxSelectFunctionTypeX.selectedItem == CSDigitalOutputtypeFunction.SelectFunctionAnalog)
        AnaloginputRS485Y.disable(BoxSelectFunctionTypeY.selectedItem == CSDigitalOutputtypeFunction.SelectFunctionAnalog)
        BoxDigitalOutputTypeX.apply {
            items = CSDigitalOutputtypeFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionX1)
            applySidePopup(messages["W_TP_02693_01"])
        }
        // Choosing RS485 here enables AnaloginputRS485X, and choosing Analog disables it, through
        // the listeners at the end of init.
        BoxSelectFunctionTypeX.apply {
            items = CSSelectedFunctionFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionX2)
            applySidePopup(messages["W_TP_02802_01"])
        }
        BoxSelectBaudrateX.apply {
            items = CSBaudRateFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionX4)
            applySidePopup(messages["W_TP_01804_01"])
        }
        BoxSelectDatabitX.apply {
            items = CSDataBitFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionX5)
            applySidePopup(messages["W_TP_01806_01"])
        }
        BoxSelectParitybitX.apply {
            items = CSParityBitFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionX6)
            applySidePopup(messages["W_TP_01805_01"])
        }
        BoxSelectStopbitX.apply {
            items = CSStopBitFunctions
            converter = converterConnectorSetting
            bind(modelFlange.functionX7)
            applySidePopup(messages["W_TP_01807_01"])
        }

        /**X/Y ports set ComboBoxs*/
        BoxServoY.apply {
            items = CSServoOffFunctions
            converter = converterSafetySetting
            // functionSS1 and functionSS3 both follow this box. Only SS1 is sent to the
            // controller, and both are saved.
            bind(modelFlange.functionSS1)
            bind(modelFlange.functionSS3)
            applySidePopup(messages["W_TP_02697_01"])
            // On model A the servo box is shown but cannot be changed.
            if (Furcation.isRobotModelA()) {
                disable(true)
            }
        }

        BoxInterruptedY.apply {
            items = CSInterruptedFunctions
            converter = converterSafetySetting
            // functionSS2 and functionSS4 both follow this box. Only SS2 is sent, and both are
            // saved.
            bind(modelFlange.functionSS2)
            bind(modelFlange.functionSS4)
            applySidePopup(messages["W_TP_02698_01"])
        }

        /** button deviceOperationInfo **/
        btnPositionInfo.actionFx {
            // Reading starts first; then one info request is sent for each port id cached for the
            // robot arm.
            status.getInfo(messages["W_AL_01290"])
            // Only the request for the last index carries true, which matches the isLast flag
            // getInfo waits for. Example: with three cached port ids the flags are false, false,
            // true. With no port ids nothing is sent and getInfo waits out its timeout.
            ioController.cachedEtherCATInfo(IoPosition.ROBOT_ARM).portId.forEachIndexed{index, port ->
                ioController.engine.client.send(
                    RequestControlEtherCATInfo(
                        IoPosition.ROBOT_ARM,
                        port,
                        index == ioController.cachedEtherCATInfo(IoPosition.ROBOT_ARM).portId.lastIndex
                    )
                )
            }
        }

        /**lissen  combobox status to setup ui*/
        modelFlange.functionY2.onChange {
            // Reacts to model changes, including rollback and the load in onDock, so the pane
            // follows the value even when it was not picked in the box.
            when(it){
                CSDigitalOutputtypeFunction.SelectFunctionRS485 -> AnaloginputRS485Y.disable(false)
                else -> AnaloginputRS485Y.disable(true)
            }
        }
        // Same rule for the X serial pane: enabled only for RS485.
        modelFlange.functionX2.onChange {
            when(it){
                CSDigitalOutputtypeFunction.SelectFunctionRS485 -> AnaloginputRS485X.disable(false)
                else -> AnaloginputRS485X.disable(true)
            }
        }
        // Reacts to the box selection. Together with the model listener above, RS485 enables the
        // pane and Analog disables it.
        BoxSelectFunctionTypeX.selectionModel.selectedItemProperty().addListener { _, _, newVal: CSDigitalOutputtypeFunction? ->
            if(newVal == CSDigitalOutputtypeFunction.SelectFunctionAnalog) {
                AnaloginputRS485X.disable(true)
            }else AnaloginputRS485X.disable(false)
        }
        // The Y counterpart of the selection listener above.
        BoxSelectFunctionTypeY.selectionModel.selectedItemProperty().addListener { _, _, newVal: CSDigitalOutputtypeFunction? ->
            if(newVal == CSDigitalOutputtypeFunction.SelectFunctionAnalog) {
                AnaloginputRS485Y.disable(true)
            }else AnaloginputRS485Y.disable(false)
        }
    }
    /**
     * First the stored row is refreshed from the robot's reported device operation, then it is
     * read into the model, and finally the settings are sent to the controller and saved again.
     * The later steps depend on the row being updated first.
     */
    override fun onDock(){
        super.onDock()
        //init Val set
        ctx.update(Tables.FLANGE_SETTING)
            .set(Tables.FLANGE_SETTING.DIGITALOUTPUTTYPEY1, when(robotInfo.deviceOperation.value.second.ioArmFlangeDigitalOutputBJTTypeX1){
                0 ->0
                1->1
                else ->0
            })
            .set(Tables.FLANGE_SETTING.SELECTFUNCTIONY2, when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1Pin){
                0 ->2
                1->3
                else ->2
            })
            .set(Tables.FLANGE_SETTING.SUPPLYVOLTAGEY3,  when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1VoltageType){
                0 ->4
                1->5
                2->6
                else ->4
            })
            .set(Tables.FLANGE_SETTING.DIGITALOUTPUTTYPEX1, when(robotInfo.deviceOperation.value.second.ioArmFlangeDigitalOutputBJTTypeX2){
                0 ->0
                1->1
                else ->0
            })
            .set(Tables.FLANGE_SETTING.SELECTFUNCTIONX2,  when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX2Pin){
                0 ->2
                1->3
                else ->2
            })
            .set(Tables.FLANGE_SETTING.SUPPLYVOLTAGEX3,  when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1VoltageType){
                0 ->4
                1->5
                2->6
                else ->4
            })
            .where(Tables.FLANGE_SETTING.ID.eq(1))
            .execute()
        // Unknown codes fall back to a default instead of failing. Example: a stored baud rate of
        // 11 or 99 both load as Baudrate_1000000.
        ctx.selectFrom(Tables.FLANGE_SETTING).where(Tables.FLANGE_SETTING.ID.eq(1)).fetchOne()!!.let{ r: FlangeSettingRecord ->
                val data = SetupFlange(
                    function1 = when (r.digitaloutputtypey1) {
                        0 -> CSDigitalOutputtypeFunction.DigitalOuttypePNP
                        1 -> CSDigitalOutputtypeFunction.DigitalOuttypeNPN
                        else -> CSDigitalOutputtypeFunction.DigitalOuttypePNP
                    },
                    function2 = when (r.selectfunctiony2 ) {
                        2 -> CSDigitalOutputtypeFunction.SelectFunctionAnalog
                        3 -> CSDigitalOutputtypeFunction.SelectFunctionRS485
                        else -> CSDigitalOutputtypeFunction.SelectFunctionAnalog
                    },
                    function3 = when (r.supplyvoltagey3) {
                        4 -> CSDigitalOutputtypeFunction.SupplyVoltageZero
                        5 -> CSDigitalOutputtypeFunction.SupplyVoltate12v
                        6 -> CSDigitalOutputtypeFunction.SupplyVoltate24v
                        else -> CSDigitalOutputtypeFunction.SupplyVoltageZero
                    },
                    function4 = when (r.baudratey4) {
                        7 -> CSDigitalOutputtypeFunction.Baudrate_19200
                        8 -> CSDigitalOutputtypeFunction.Baudrate_38400
                        9 -> CSDigitalOutputtypeFunction.Baudrate_57600
                        10 -> CSDigitalOutputtypeFunction.Baudrate_115200
                        else -> CSDigitalOutputtypeFunction.Baudrate_1000000
                    },
                    function5 = when (r.databity5) {
                        12 -> CSDigitalOutputtypeFunction.Databit_5
                        13 -> CSDigitalOutputtypeFunction.Databit_6
                        14 -> CSDigitalOutputtypeFunction.Databit_7
                        15 -> CSDigitalOutputtypeFunction.Databit_8
                        else -> CSDigitalOutputtypeFunction.Databit_9
                    },
                    function6 = when (r.paritybity6) {
                        17 -> CSDigitalOutputtypeFunction.Parity_None
                        18 -> CSDigitalOutputtypeFunction.Parity_Odd
                        else -> CSDigitalOutputtypeFunction.Parity_Even
                    },
                    function7 = when (r.stopbity7 ) {
                        20 -> CSDigitalOutputtypeFunction.Stop_1
                        else -> CSDigitalOutputtypeFunction.Stop_2
                    },
                    function8 = when (r.digitaloutputtypex1) {
                        0 -> CSDigitalOutputtypeFunction.DigitalOuttypePNP
                        1 -> CSDigitalOutputtypeFunction.DigitalOuttypeNPN
                        else -> CSDigitalOutputtypeFunction.DigitalOuttypePNP
                    },
                    function9 = when (r.selectfunctionx2 ) {
                        2 -> CSDigitalOutputtypeFunction.SelectFunctionAnalog
                        3 -> CSDigitalOutputtypeFunction.SelectFunctionRS485
                        else -> CSDigitalOutputtypeFunction.SelectFunctionAnalog
                    },
                    function10 = when (r.supplyvoltagex3) {
                        4 -> CSDigitalOutputtypeFunction.SupplyVoltageZero
                        5 -> CSDigitalOutputtypeFunction.SupplyVoltate12v
                        6 -> CSDigitalOutputtypeFunction.SupplyVoltate24v
                        else -> CSDigitalOutputtypeFunction.SupplyVoltageZero
                    },
                    function11 = when (r.baudratex4) {
                        7 -> CSDigitalOutputtypeFunction.Baudrate_19200
                        8 -> CSDigitalOutputtypeFunction.Baudrate_38400
                        9 -> CSDigitalOutputtypeFunction.Baudrate_57600
                        10 -> CSDigitalOutputtypeFunction.Baudrate_115200
                        else -> CSDigitalOutputtypeFunction.Baudrate_1000000
                    },
                    function12 = when (r.databitx5) {
                        12 -> CSDigitalOutputtypeFunction.Databit_5
                        13 -> CSDigitalOutputtypeFunction.Databit_6
                        14 -> CSDigitalOutputtypeFunction.Databit_7
                        15 -> CSDigitalOutputtypeFunction.Databit_8
                        else -> CSDigitalOutputtypeFunction.Databit_9
                    },
                    function13 = when (r.paritybitx6 ) {
                        17 -> CSDigitalOutputtypeFunction.Parity_None
                        18 -> CSDigitalOutputtypeFunction.Parity_Odd
                        else -> CSDigitalOutputtypeFunction.Parity_Even
                    },
                    function14 = when (r.stopbitx7) {
                        20 -> CSDigitalOutputtypeFunction.Stop_1
                        else -> CSDigitalOutputtypeFunction.Stop_2
                    },
                    function15 = when (r.servosaftymodess1y) {
                        0 -> SaftySettingFunction.ServoRemainCurrentOutput
                        1 -> SaftySettingFunction.ServoReturnZeroOutput
                        else -> SaftySettingFunction.ServoRemainCurrentOutput
                    },
                    function16 = when ((r.interruptsaftymodess2y) + 2 ) {
                        2 -> SaftySettingFunction.InterruptedRemainCurrentOutput
                        3 -> SaftySettingFunction.InterruptedReturnZeroOutput
                        else -> SaftySettingFunction.InterruptedRemainCurrentOutput
                    },
                    function17 = when (r.servosaftymodess3x ){
                        0 -> SaftySettingFunction.ServoRemainCurrentOutput
                        1 -> SaftySettingFunction.ServoReturnZeroOutput
                        else -> SaftySettingFunction.ServoRemainCurrentOutput
                    },
                    function18 = when ((r.interruptsaftymodess4x) + 2 ) {
                        2 -> SaftySettingFunction.InterruptedRemainCurrentOutput
                        3 -> SaftySettingFunction.InterruptedReturnZeroOutput
                        else -> SaftySettingFunction.InterruptedRemainCurrentOutput
                    },
                )
                // Replacing the item and then rolling back makes the bound properties show the
                // loaded values with nothing pending, so Cancel and Confirm start out disabled.
                modelFlange.item = data //SQL data to response model
                modelFlange.rollback()
            }

        // The panes are set here from the loaded values, because the listeners only catch later
        // changes.
        fx {//UI
            if(modelFlange.functionY2.value == CSDigitalOutputtypeFunction.SelectFunctionRS485)
                AnaloginputRS485Y.disable(false)
            else AnaloginputRS485Y.disable(true)

            if(modelFlange.functionX2.value == CSDigitalOutputtypeFunction.SelectFunctionRS485)
                AnaloginputRS485X.disable(false)
            else AnaloginputRS485X.disable(true)

            // The loaded settings are pushed to the controller and then written back. Because of
            // that write, fallback defaults chosen above end up stored. The Boolean result is not
            // checked, and the model is not committed here.
            sendFlangeOutputALL()//init engine set
            flangeSettingUpdate(modelFlange)
        }
    }

    /**
     * Converts one choice into set-output packets for the two pins of a port: "X1" covers pins 0
     * and 1, and "X2" covers pins 2 and 3. Any other port name gives no pins, so nothing is sent.
     * Example: ("X2", DigitalOuttypeNPN) sends BJTTYPEX2 with value 1 as DIGITAL to pins 2 and 3.
     */
    fun sendFlangeOutput(portName: String, value: CSDigitalOutputtypeFunction) {
        val targetPort: List<Int> = when (portName) {
            "X1" -> listOf(0,1)
            "X2" -> listOf(2,3)
            else -> listOf()
        }

        var ioType = IoType.DIGITAL
        // Baud-rate, data-bit, parity and stop-bit choices reach the else branch and return
        // without sending. Those settings travel through flangeSerialConnect instead.
        val (ioDivision, ioOutput) = when (value) {
            CSDigitalOutputtypeFunction.DigitalOuttypePNP ->{
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.BJTTYPEX1,0) // PNP
                    "X2" -> Pair(DigitalOutputDivision.BJTTYPEX2,0) // PNP
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            }
            CSDigitalOutputtypeFunction.DigitalOuttypeNPN ->{
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.BJTTYPEX1,1) // NPN
                    "X2" -> Pair(DigitalOutputDivision.BJTTYPEX2,1) // NPN
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            }
            // Analog and RS485 switch the packet type to ANALOG and differ only in the value sent:
            // 0 for Analog and 1 for RS485.
            CSDigitalOutputtypeFunction.SelectFunctionAnalog ->{
                ioType = IoType.ANALOG
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.X1PINMODE,0) // Analog
                    "X2" -> Pair(DigitalOutputDivision.X2PINMODE,0) //  Analog
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            }
            CSDigitalOutputtypeFunction.SelectFunctionRS485 ->{
                ioType = IoType.ANALOG
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.X1PINMODE,1) // RS485
                    "X2" -> Pair(DigitalOutputDivision.X2PINMODE,1) //  RS485
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            }
            CSDigitalOutputtypeFunction.SupplyVoltageZero ->{
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.X1VOLTAGETYPE,0) //0V
                    "X2" -> Pair(DigitalOutputDivision.X1VOLTAGETYPE,0) // 0V
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            }
            CSDigitalOutputtypeFunction.SupplyVoltate12v ->{
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.X1VOLTAGETYPE,1) // 12V
                    "X2" -> Pair(DigitalOutputDivision.X1VOLTAGETYPE,1) // 12V
                    else -> Pair(DigitalOutputDivision.INPUT,0 )
                }
            }
            CSDigitalOutputtypeFunction.SupplyVoltate24v ->{
                when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.X1VOLTAGETYPE,2) //24V
                    "X2" -> Pair(DigitalOutputDivision.X1VOLTAGETYPE,2) //24V
                    else -> Pair(DigitalOutputDivision.INPUT,0 )
                }
            }
            else -> return
        }
        // Each pin gets its own fx block. The sends are started here but not awaited.
        targetPort.forEach { port ->
            fx {
                io.engine.client.sendSetOutput(IoPosition.ROBOT_ARM,
                    ioDivision,
                    ioType,
                    port.toShort(),
                    ioOutput.toFloat())
            }
        }
    }

    /**
     * Writes all eighteen setting columns of row 1 from the model's packet codes and suspends
     * until the asynchronous update finishes. The result is true once the update completes,
     * whatever number of rows it changed. An exception from the update propagates out of await to
     * the caller.
     */
    suspend fun flangeSettingUpdate(item: SetupFlangeModel): Boolean {
        return dra.engine.database.ctx.update(Tables.FLANGE_SETTING)
            .set(Tables.FLANGE_SETTING.DIGITALOUTPUTTYPEY1, item.functionY1.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.SELECTFUNCTIONY2, item.functionY2.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.SUPPLYVOLTAGEY3, item.functionY3.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.BAUDRATEY4, item.functionY4.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.DATABITY5, item.functionY5.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.PARITYBITY6, item.functionY6.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.STOPBITY7, item.functionY7.value.packetCode.toInt())

            .set(Tables.FLANGE_SETTING.DIGITALOUTPUTTYPEX1, item.functionX1.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.SELECTFUNCTIONX2, item.functionX2.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.SUPPLYVOLTAGEX3, item.functionX3.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.BAUDRATEX4, item.functionX4.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.DATABITX5, item.functionX5.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.PARITYBITX6, item.functionX6.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.STOPBITX7, item.functionX7.value.packetCode.toInt())

            .set(Tables.FLANGE_SETTING.SERVOSAFTYMODESS1Y, item.functionSS1.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.INTERRUPTSAFTYMODESS2Y, item.functionSS2.value.packetCode % 2)
            .set(Tables.FLANGE_SETTING.SERVOSAFTYMODESS3X, item.functionSS3.value.packetCode.toInt())
            .set(Tables.FLANGE_SETTING.INTERRUPTSAFTYMODESS4X, item.functionSS4.value.packetCode % 2)
            .where(Tables.FLANGE_SETTING.ID.eq(1))
            .executeAsync()
            .await()
            .run {
                true // success
            }
    }

    /**
     * Sends one safety choice as a single output packet. Servo choices use SAFETYX1 and interrupt
     * choices use SAFETYX2, with 0 for remain-current and 1 for return-to-zero. Example:
     * InterruptedReturnZeroOutput on "X1" sends SAFETYX2 with value 1 to pin 1.
     */
    fun sendFlangeSafety(portName: String, value: SaftySettingFunction) {
        var ioPosition = IoPosition.SAFETY
        // Only "X1" has a pin. For any other name targetPort is null, and the !! below throws
        // inside the fx block.
        var targetPort = when (portName) {
            "X1" -> 1
            else -> null
        }
        var ioType = IoType.DIGITAL

        val (ioDivision, ioOutput) = when (value) {
            SaftySettingFunction.ServoRemainCurrentOutput -> when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.SAFETYX1,0) // Servo Remain Current output
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            SaftySettingFunction.ServoReturnZeroOutput -> when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.SAFETYX1,1) //Servo Return to zero position
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            SaftySettingFunction.InterruptedRemainCurrentOutput -> when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.SAFETYX2,0) // Interrupted Remain Current output
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
            SaftySettingFunction.InterruptedReturnZeroOutput -> when (portName) {
                    "X1" -> Pair(DigitalOutputDivision.SAFETYX2,1) // Interrupted return to zero position
                    else -> Pair(DigitalOutputDivision.INPUT, 0 )
                }
        }
        fx {
            ioController.engine.client.sendSetOutput(IoPosition.ROBOT_ARM,
                ioDivision,
                ioType,
                targetPort!!.toShort(),
                ioOutput.toFloat())
        }
    }
    /**
     * Sends the Y settings to port X1, then the two Y safety choices, then the X settings to port
     * X2 unless the robot is model A. After that it opens the serial link and finally sets the X2
     * pin mode. SS3 and SS4 are saved but not sent here.
     */
    suspend fun sendFlangeOutputALL() { //destinate group : SAFETY, X1, X2, X2는 analog, rs485
        sendFlangeOutput("X1", modelFlange.functionY1.value) // 디지털 출력(BJT) - Y1
        sendFlangeOutput("X1", modelFlange.functionY2.value) // 선택 기능(아날로그 입력 or RS485) - Y2
        sendFlangeOutput("X1", modelFlange.functionY3.value) // 전압(3) - Y3
        sendFlangeSafety("X1", modelFlange.functionSS1.value) // SS1 Y
        sendFlangeSafety("X1", modelFlange.functionSS2.value) // SS2 Y
        // Model A has no second port, so only the X1 group goes out.
        if (!Furcation.isRobotModelA()) {
            sendFlangeOutput("X2", modelFlange.functionX1.value) // 디지털 출력(BJT) - X1
            sendFlangeOutput("X2", modelFlange.functionX2.value) // 선택 기능(아날로그 입력 or RS485) - X2
            sendFlangeOutput("X2", modelFlange.functionX3.value) // 전압(3) - X3
        }
        // The first argument to flangeSerialConnect depends only on whether Y2 is RS485. The
        // serial parameters come from Y4 to Y7 for 16 and from X4 to X7 for 17. A value
        // missing from the map would be sent as the string "null".
        if(modelFlange.functionY2.value == CSDigitalOutputtypeFunction.SelectFunctionRS485){
            launchFx {
                io.engine.client.flangeSerialConnect(
                    16.toShort(),
                    functionsConnectorSetting[modelFlange.functionY4.value].toString(),
                    functionsConnectorSetting[modelFlange.functionY5.value].toString(),
                    functionsConnectorSetting[modelFlange.functionY6.value].toString(),
                    functionsConnectorSetting[modelFlange.functionY7.value].toString()
                )
            }
        }else{
            launchFx {
                io.engine.client.flangeSerialConnect(
                    17.toShort(),
                    functionsConnectorSetting[modelFlange.functionX4.value].toString(),
                    functionsConnectorSetting[modelFlange.functionX5.value].toString(),
                    functionsConnectorSetting[modelFlange.functionX6.value].toString(),
                    functionsConnectorSetting[modelFlange.functionX7.value].toString()
                )
            }
        }
        // Suspends for 100 ms after the serial connect is launched and before the X2 pin-mode
        // write below.
        delay(100)

        if (!Furcation.isRobotModelA()) {
            // On models other than A, X2PINMODE pin 0 is written as DIGITAL: 10 when X2 is RS485
            // and 50 otherwise.
            if (modelFlange.functionX2.value == CSDigitalOutputtypeFunction.SelectFunctionRS485) {
                launchFx{
                    io.engine.client.sendSetOutput(IoPosition.ROBOT_ARM, DigitalOutputDivision.X2PINMODE, IoType.DIGITAL, 0.toShort(), 10.0.toFloat())
                }
            } else {
                launchFx{
                    io.engine.client.sendSetOutput(IoPosition.ROBOT_ARM, DigitalOutputDivision.X2PINMODE, IoType.DIGITAL, 0.toShort(), 50.0.toFloat())
                }
            }
        }
    }

    /** The flange's device (EtherCAT) information, as the controller answers the info button's requests. */
    private val status = object {
        /** Gathers the answers up to the last port's (or until the read timeout) and shows them under [title]. */
        fun getInfo(title: String) {
            // Keeps only the EtherCAT info answers from the client's received packets. Collection
            // starts inside the fx block below.
            val answers = ioController.engine.client.received.map { it.packet }.filterIsInstance<dra.drcf.client.packet.ControlEtherCATInfo>()
            fx {
                val infos = mutableListOf<dra.drcf.client.packet.ControlEtherCATInfo>()
                // The timeout comes from the drcf read-timeout setting. toList appends into infos
                // as it goes, so answers that arrived before a timeout are still shown.
                kotlinx.coroutines.withTimeoutOrNull(dra.furcation.configuration[dra.furcation.SmartController.drcf.readTimeoutMilliseconds]) {
                    // transformWhile emits each answer before testing it, so the answer flagged
                    // isLast is included and collection stops after it. Example: answers with
                    // isLast 0, 0, 1 give three entries.
                    answers.transformWhile { emit(it); it.isLast.toInt() == 0 }.toList(infos)
                }
                // Prints one line per answer, with ids as eight hex digits: vendorId 2 prints as
                // 0x00000002. If no answer arrived, "-" is shown under the title.
                popupView.infoMessage("$title\n" + infos.joinToString("\n") {
                    "Port ${it.port}: vendor 0x%08X, product 0x%08X, revision %d".format(it.vendorId, it.productCode, it.revision)
                }.ifEmpty { "-" })
            }
        }
    }
}
