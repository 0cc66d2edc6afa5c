/*
 * Shows the input and output signals of up to two machines from the current task as paged rows of
 * eight, each row made of a status circle, an address label and a name label. initData sorts each
 * machine's ports into four lists that are cleared and refilled in place, so the per-machine pairs
 * and the displayed pair keep pointing at the same lists. refresh resets the rows, page totals and
 * page-number labels, then sets the displayed pair, whose change listener fills page 1 of both
 * columns. The page buttons and the page-number labels then clear the rows and fill the chosen
 * page, and changeSignalState lights the circle of a row currently on screen.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.fxml2
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.PortMetaInfo
import dra.fx.actionFx
import dra.fx.toggleClass
import dra.logger.Tag
import javafx.beans.property.SimpleObjectProperty
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ToggleButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.scene.shape.Circle
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange

/**
 * The page labels' text is the shared page state: the button bindings, the page-number labels,
 * checkHasPage and pageChange all read it back with toInt.
 */
class IoView : CobosolView() {

    override val root: Parent by fxml2("/fxml/cobosol/IOIfView.fxml")

    /**
     * These four lists are only ever cleared and added to, never replaced, because machine1Signal,
     * machine2Signal and currentSignalInfo hold these same list objects.
     */
    private val machine1Input = mutableListOf<PortMetaInfo>()
    private val machine1Output = mutableListOf<PortMetaInfo>()
    private val machine2Input = mutableListOf<PortMetaInfo>()
    private val machine2Output = mutableListOf<PortMetaInfo>()

    /**
     * Lets clearSignals empty all four lists in one pass.
     */
    private val listOfInOutSignals = listOf(machine1Input, machine1Output, machine2Input, machine2Output)
    /**
     * In each pair, first holds the input ports and second the output ports of that machine.
     */
    internal val machine1Signal = machine1Input to  machine1Output
    internal val machine2Signal = machine2Input to machine2Output
    internal val listOfMachineSignal = listOf(machine1Signal, machine2Signal)
    /**
     * The pair currently on screen; it stays null until refresh is first called, and setData reads
     * it without a null check.
     */
    private val currentSignalInfo =
            SimpleObjectProperty<Pair<List<PortMetaInfo>, List<PortMetaInfo>>>()

    /**
     * Rows per page, matching the eight rows held in listOfInput and listOfOutput.
     */
    private val lineCount = 8
    internal val btnMachine1: ToggleButton by fxid()
    private val btnMachine2: ToggleButton by fxid()
    /**
     * Holds both machine buttons so only one is selected; the listener in init re-selects the old
     * toggle when a click would leave none selected.
     */
    internal val machineToggleGroup = ToggleGroup()

    internal val lblCurrentPageIn: Label by fxid()
    private val lblTotalPageIn: Label by fxid()
    private val btnPageUpIn: Button by fxid()
    private val btnPageDownIn: Button by fxid()
    internal val lblCurrentPageOut: Label by fxid()
    private val lblTotalPageOut: Label by fxid()
    private val btnPageUpOut: Button by fxid()
    private val btnPageDownOut: Button by fxid()
    private val circleInput1: Circle by fxid()
    private val circleInput2: Circle by fxid()
    private val circleInput3: Circle by fxid()
    private val circleInput4: Circle by fxid()
    private val circleInput5: Circle by fxid()
    private val circleInput6: Circle by fxid()
    private val circleInput7: Circle by fxid()
    private val circleInput8: Circle by fxid()
    private val circleInput9: Circle by fxid()
    private val circleOutput1: Circle by fxid()
    private val circleOutput2: Circle by fxid()
    private val circleOutput3: Circle by fxid()
    private val circleOutput4: Circle by fxid()
    private val circleOutput5: Circle by fxid()
    private val circleOutput6: Circle by fxid()
    private val circleOutput7: Circle by fxid()
    private val circleOutput8: Circle by fxid()
    private val circleOutput9: Circle by fxid()
    private val lblInputName1: Label by fxid()
    private val lblInputName2: Label by fxid()
    private val lblInputName3: Label by fxid()
    private val lblInputName4: Label by fxid()
    private val lblInputName5: Label by fxid()
    private val lblInputName6: Label by fxid()
    private val lblInputName7: Label by fxid()
    private val lblInputName8: Label by fxid()
    private val lblInputName9: Label by fxid()
    private val lblOutputName1: Label by fxid()
    private val lblOutputName2: Label by fxid()
    private val lblOutputName3: Label by fxid()
    private val lblOutputName4: Label by fxid()
    private val lblOutputName5: Label by fxid()
    private val lblOutputName6: Label by fxid()
    private val lblOutputName7: Label by fxid()
    private val lblOutputName8: Label by fxid()
    private val lblOutputName9: Label by fxid()
    private val lblInputAddress1: Label by fxid()
    private val lblInputAddress2: Label by fxid()
    private val lblInputAddress3: Label by fxid()
    private val lblInputAddress4: Label by fxid()
    private val lblInputAddress5: Label by fxid()
    private val lblInputAddress6: Label by fxid()
    private val lblInputAddress7: Label by fxid()
    private val lblInputAddress8: Label by fxid()
    private val lblInputAddress9: Label by fxid()
    private val lblOutputAddress1: Label by fxid()
    private val lblOutputAddress2: Label by fxid()
    private val lblOutputAddress3: Label by fxid()
    private val lblOutputAddress4: Label by fxid()
    private val lblOutputAddress5: Label by fxid()
    private val lblOutputAddress6: Label by fxid()
    private val lblOutputAddress7: Label by fxid()
    private val lblOutputAddress8: Label by fxid()
    private val lblOutputAddress9: Label by fxid()
    private val paneInputPageNavigation: HBox by fxid()
    private val paneOutputPageNavigation: HBox by fxid()
    private val hboxPageNavigationIn:HBox by fxid()
    private val hboxPageNavigationOut:HBox by fxid()
    /**
     * Row i of a page is listOfInput[i]; second is the address label that changeSignalState
     * matches against and third is the signal-name label.
     */
    private val listOfInput = listOf(
            Triple(circleInput1, lblInputAddress1, lblInputName1),
            Triple(circleInput2, lblInputAddress2, lblInputName2),
            Triple(circleInput3, lblInputAddress3, lblInputName3),
            Triple(circleInput4, lblInputAddress4, lblInputName4),
            Triple(circleInput5, lblInputAddress5, lblInputName5),
            Triple(circleInput6, lblInputAddress6, lblInputName6),
            Triple(circleInput7, lblInputAddress7, lblInputName7),
            Triple(circleInput8, lblInputAddress8, lblInputName8)
    )

    private val listOfOutput = listOf(
            Triple(circleOutput1, lblOutputAddress1, lblOutputName1),
            Triple(circleOutput2, lblOutputAddress2, lblOutputName2),
            Triple(circleOutput3, lblOutputAddress3, lblOutputName3),
            Triple(circleOutput4, lblOutputAddress4, lblOutputName4),
            Triple(circleOutput5, lblOutputAddress5, lblOutputName5),
            Triple(circleOutput6, lblOutputAddress6, lblOutputName6),
            Triple(circleOutput7, lblOutputAddress7, lblOutputName7),
            Triple(circleOutput8, lblOutputAddress8, lblOutputName8)
    )

    /**
     * Machine 1 can only be chosen when the task info is a CobosolTaskInfo with a machine1Item;
     * machine 2's binding below works the same way with machine2Item.
     */
    private val btnMachine1Binding = CobosolController.taskInfoProperty.booleanBinding {
        (it as CobosolTaskInfo?)?.machine1Item != null
    }
    private val btnMachine2Binding = CobosolController.taskInfoProperty.booleanBinding {
        (it as CobosolTaskInfo?)?.machine2Item != null
    }

    /** [lblCurrentPageIn]の値が1でないならtrue */
    private val inPageUpBinding = lblCurrentPageIn.textProperty().booleanBinding(lblTotalPageIn.textProperty()) {
        lblCurrentPageIn.text != "1"
    }
    /** [lblCurrentPageIn]の値と[lblTotalPageIn]の値が異なるならtrue */
    private val inPageDownBinding = lblCurrentPageIn.textProperty().booleanBinding(lblTotalPageIn.textProperty()) {
        lblCurrentPageIn.text != lblTotalPageIn.text
    }
    /** [lblCurrentPageOut]の値が1でないならtrue */
    private val outPageUpBinding = lblCurrentPageOut.textProperty().booleanBinding(lblTotalPageOut.textProperty()) {
        lblCurrentPageOut.text != "1"
    }
    /** [lblCurrentPageOut]の値と[lblTotalPageOut]の値が異なるならtrue */
    private val outPageDownBinding = lblCurrentPageOut.textProperty().booleanBinding(lblTotalPageOut.textProperty()) {
        lblCurrentPageOut.text != lblTotalPageOut.text
    }

    init {
        // Only a non-null value loads page 1 of both columns; the null set by
        // changeCurrentSignalInfo just passes through.
        currentSignalInfo.onChange {
            if (it != null) setDataAll(1)
        }
        // With current and total both "1", all four page-up and page-down buttons start disabled.
        lblCurrentPageIn.text = "1"
        lblCurrentPageOut.text = "1"
        lblTotalPageIn.text = "1"
        lblTotalPageOut.text = "1"
        btnPageUpIn.enableWhen(inPageUpBinding)
        btnPageUpIn.actionFx { pageUp(IoView.SignalType.INPUT) }
        btnPageDownIn.enableWhen(inPageDownBinding)
        btnPageDownIn.actionFx { pageDown(IoView.SignalType.INPUT) }
        btnPageUpOut.enableWhen(outPageUpBinding)
        btnPageUpOut.actionFx { pageUp(IoView.SignalType.OUTPUT) }
        btnPageDownOut.enableWhen(outPageDownBinding)
        btnPageDownOut.actionFx { pageDown(IoView.SignalType.OUTPUT) }

        btnMachine1.toggleGroup = machineToggleGroup
        btnMachine1.toggleClass("on", btnMachine1.selectedProperty())
        btnMachine1.enableWhen(btnMachine1Binding)
        btnMachine1.actionFx {
            refresh(machine1Signal)
        }
        btnMachine2.toggleGroup = machineToggleGroup
        btnMachine2.toggleClass("on", btnMachine2.selectedProperty())
        btnMachine2.enableWhen(btnMachine2Binding)
        btnMachine2.actionFx {
            refresh(machine2Signal)
        }

        // 選択中のマシンボタンが解除されないようにする
        machineToggleGroup.selectedToggleProperty().addListener { _, oldToggle, newToggle ->
            if (newToggle == null) machineToggleGroup.selectToggle(oldToggle)
        }
        with(paneInputPageNavigation) { }
        with(paneOutputPageNavigation) { }
        // The lists are loaded and the rows emptied, but nothing is shown until refresh sets
        // currentSignalInfo.
        initData()
        initListViewAll()
    }

    /**
     * Reloads the port lists from the new task and shows machine 1 from page 1.
     */
    override suspend fun onTaskChange() {
        logger.debug(Tag.UI.Common, "call onTaskChange()")
        initData()
        machineToggleGroup.selectToggle(btnMachine1)
        refresh(machine1Signal)
    }

    /**
     * ページを1つ前に戻します。
     */
    internal fun pageUp(type: SignalType) {
        // Page up means going to the previous page, so the offset is -1.
        pageChange(type, -1)

    }

    /**
     * ページを1つ先に進めます。
     */
    internal fun pageDown(type: SignalType) {
        // Page down means going to the next page, so the offset is +1.
        pageChange(type, 1)
    }

    /**
     * Entry point for the page-number labels, which jump to an absolute page rather than by an
     * offset.
     */
    private fun pageMove(type: SignalType, page: Int) {
        pageChangeBottom(type, page)
    }

    /**
     * 現在ページの値を[offset]だけ移動します。
     * 移動先が1から総ページ数の範囲外の場合は何もしません。
     */
    private fun pageChange(type: SignalType, offset: Int) {
        logger.debug(Tag.UI.Common, "call pageChange($type, $offset)")
        // Picks the current and total labels of the column that is being paged.
        val (cur, tot) = when (type) {
            IoView.SignalType.INPUT -> lblCurrentPageIn to lblTotalPageIn
            IoView.SignalType.OUTPUT -> lblCurrentPageOut to lblTotalPageOut
        }
        try {
            val next = cur.text.toInt() + offset
            logger.debug(Tag.UI.Common, "cur - $cur, next - $next, tot - $tot")
            // For example, with current "2", total "3" and offset 1, next is 3, so the rows are
            // cleared and ports 17 to 24 are shown; from page 1 with offset -1, next is 0 and
            // nothing changes.
            if (next >= 1 && next <= tot.text.toInt()) {
                cur.text = (next).toString()
                initListView(type)
                setData(type, next)
            }
        } catch (e: NumberFormatException) {
            logger.error("$cur or $tot is not a number", e)
        }
    }
    /**
     * Sets the page without a range check; its callers are the page-number labels, which exist
     * only for pages 1 to the label count.
     */
    private fun pageChangeBottom(type: SignalType, value: Int) {
        logger.debug(Tag.UI.Common, "call pageChange2($type, $value)")
        (if (type == SignalType.INPUT) lblCurrentPageIn else lblCurrentPageOut).text = value.toString()
        initListView(type)
        setData(type, value)
    }


    enum class SignalType {
        INPUT,
        OUTPUT
    }

    /**
     * このメソッドで表示するIO情報ペアを設定します。
     */
    internal fun changeCurrentSignalInfo(info: Pair<List<PortMetaInfo>, List<PortMetaInfo>>) {
        logger.debug(Tag.UI.Common, "call setCurrentSignalInfo($info)")
        // A change listener fires only when the new value differs from the old by equals, so
        // setting null first makes re-selecting the same pair still reach setDataAll(1).
        currentSignalInfo.value = null
        currentSignalInfo.value = info
    }

    /**
     * 画面を再構築します。
     * この際にページングメニューや画面描画情報、対象の入出力信号情報をすべて再設定します。
     */
    internal fun refresh(machine: Pair<List<PortMetaInfo>, List<PortMetaInfo>>) {
        // initPage must run before changeCurrentSignalInfo because setData checks the page against
        // the total label, and before setPageLabels because it removes the previous page-number
        // labels.
        initListViewAll()
        initPage(machine)
        setPageLabels(machine)
        changeCurrentSignalInfo(machine)
    }

    /**
     * Empties every row of both columns.
     */
    private fun initListViewAll() {
        initListView(SignalType.INPUT)
        initListView(SignalType.OUTPUT)
    }
    /**
     * ListViewを初期化します。
     * 指定された種別のCircleのON状態を解除し、アドレスと信号名のLabelを空にします。
     */
    private fun initListView(type: SignalType) = when (type) {
        // Only the "on" style and the texts are reset; the rows stay in the view.
        SignalType.INPUT -> {
            listOfInput.forEach {
                (circle, portName, signalName) ->
                    with(circle) { styleClass.remove("on") }
                    portName.text = ""
                    signalName.text = ""
                }
        }
        SignalType.OUTPUT -> {
            listOfOutput.forEach {
                (circle, portName, signalName) ->
                with(circle) { styleClass.remove("on") }
                portName.text = ""
                signalName.text = ""
            }
        }
    }

    /**
     * ページを初期化します。
     */
    private fun initPage(info: Pair<List<PortMetaInfo>, List<PortMetaInfo>>) {
        // Resets both columns to page 1 before the totals are computed from the new pair.
        lblCurrentPageIn.text = "1"
        lblCurrentPageOut.text = "1"
        // The total rounds up to whole pages, with at least 1. For example, 0 ports gives 1, 7
        // gives 1, 8 gives 1 and 17 gives 3.
        lblTotalPageIn.text = ((info.first.size + lineCount - 1) / lineCount).coerceAtLeast(1).toString()
        lblTotalPageOut.text = ((info.second.size + lineCount - 1) / lineCount).coerceAtLeast(1).toString()
        // Removes the old page-number labels so setPageLabels does not append a second set.
        hboxPageNavigationIn.children.removeAll(hboxPageNavigationIn.children)
        hboxPageNavigationOut.children.removeAll(hboxPageNavigationOut.children)
    }

    /** 初期化メソッドです。
     * タスク情報から各マシンの入出力信号情報を設定します。
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun initData() {
        // Clearing first keeps ports of a previous task from staying in the lists.
        clearSignals()
        // When there is no task info, all four lists stay empty.
        CobosolController.taskInfoProperty.value.let {
            it as CobosolTaskInfo?
            if (it != null) {
                    val focas1 = it.machine1Item as HasFocas?
                    val focas2 = it.machine2Item as HasFocas?
                    logger.info(Tag.UI.Common, "task - ${it.taskName}, focas1 - ${focas1 != null}, focas2 - ${focas2 != null}")
                // Index 0 fills machine 1's lists and index 1 fills machine 2's.
                listOf(focas1, focas2).forEachIndexed { index, hasFocas ->
                    if (hasFocas != null) setPortInfos(hasFocas, index)
                    else setEmptyInfos(index)
                }
            }
        }
    }

    /**
     * Pair equality compares both lists element by element, so when both machines have equal lists
     * (for example both empty) either pair counts as selected.
     */
    internal fun isSelectedSignal(signal: Pair<List<PortMetaInfo>, List<PortMetaInfo>>): Boolean {
        return currentSignalInfo.value == signal
    }
    /**
     * Index 0 means machine 1; any other index means machine 2.
     */
    internal fun isSelectedSignal(index: Int): Boolean {
        val signal = if (index == 0) machine1Signal else machine2Signal
        return currentSignalInfo.value == signal
    }
    /**
     * 表示中の行のうちアドレス表示が[name]と一致する最初の行について、
     * Circleの表示を信号の状態に合わせて切り替えます。
     * @param name アドレス表示と照合する名前
     * @param state 信号の状態
     */
    internal fun changeSignalState(name: String, state: Boolean) {
        logger.debug(Tag.UI.Common, "call changeSignalState($name, $state)")
        (listOfInput.firstOrNull { (_, address, _) -> address.text == name }
                ?: listOfOutput.firstOrNull { (_, address, _) -> address.text == name })
                ?.let { (circle, _, _) ->
                    with(circle) {
                        // styleClass is a list, so "on" is only added when missing to keep it from
                        // appearing twice; a name that matches no row on the current page changes
                        // nothing.
                        when {
                            state && !styleClass.contains("on") -> styleClass.add("on")
                            !state && styleClass.contains("on") -> styleClass.remove("on")
                        }
                    }
                }
    }

    /**
     * Clears in place so the pairs and currentSignalInfo still see the same, now empty, lists.
     */
    private fun clearSignals() {
        listOfInOutSignals.forEach { it.clear() }
    }

    private fun checkHasPage(type: SignalType, page: Int): Boolean {
        logger.debug(Tag.UI.Common, "call checkHasPage($type, $page)")
        return try {
            // Only the upper bound is checked; callers pass pages starting at 1.
            val totalPage = (if (type == IoView.SignalType.INPUT) lblTotalPageIn else lblTotalPageOut).text.toInt()
            page <= totalPage
        } catch (e: TypeCastException) {
            logger.error("checkHasPage error", e)
            false
        }
    }
    /**
     * Called with page 1 whenever a non-null pair is set, filling both columns.
     */
    internal fun setDataAll(page: Int) {
        SignalType.values()
                .forEach { setData(it, page) }
    }

    /**
     * Requires currentSignalInfo to be set, and expects the rows to be cleared already, since it
     * writes only as many rows as the page has ports.
     */
    private fun setData(type: SignalType, page: Int) {
        logger.debug(Tag.UI.Common, "call setData($type, $page)")
        val machine = if (type == IoView.SignalType.INPUT) currentSignalInfo.value.first else currentSignalInfo.value.second
        if (checkHasPage(type, page)) {
            val list = when (type) {
                IoView.SignalType.INPUT -> listOfInput
                IoView.SignalType.OUTPUT -> listOfOutput
            }
            // For example, with 19 ports on page 3, start is 16 and end is 19, so three rows are
            // filled and rows 4 to 8 stay empty; 0 ports on page 1 gives an empty sublist.
            val start = (page - 1) * lineCount
            val end = if (machine.size >= page * lineCount) page * lineCount else machine.size
            machine.subList(start, end)
                    .forEachIndexed { i, port ->
                        val data = port as PortMetaInfo.FocasSignalMetaData
                        // The address is the type name, the address number, a dot and the offset;
                        // for example, type name T, address 12 and offset 3 give "T12.3", which is
                        // the text changeSignalState matches.
                        list[i].second.text = data.signalAddressType.name + data.signalAddr + "." + data.dataOffset
                        list[i].third.text = port.name
                    }
        }
    }

    /**
     * ページ番号のラベルを生成し、入出力それぞれのページナビゲーション欄へ追加します。
     */
    private fun setPageLabels(signal: Pair<List<PortMetaInfo>, List<PortMetaInfo>>) {
        // The label count rounds up. For example, 0 ports gives no labels, 8 gives 1 and 9
        // gives 2.
        val input = Math.ceil(signal.first.size.toDouble() / lineCount).toInt()
        val inputParent = hboxPageNavigationIn
        val output = Math.ceil(signal.second.size.toDouble() / lineCount).toInt()
        val outputParent = hboxPageNavigationOut
        (1..input).forEach { i ->
            val label = Label(i.toString())
            with(label) {
                prefWidth = 36.0
                prefHeight = 36.0
                alignment = Pos.CENTER
                // Each number label gets the "current" style while the column's current-page text
                // parses to its own number, so the highlight follows both button paging and label
                // clicks.
                toggleClass("current", lblCurrentPageIn.textProperty().booleanBinding {
                    i == lblCurrentPageIn.text.toInt()
                })
                // Pressing the label jumps straight to its page through pageMove.
                setOnMousePressed { pageMove(SignalType.INPUT, i) }
            }
            inputParent.add(label)
        }
        (1..output).forEach { i ->
            val label = Label(i.toString())
            with(label) {
                prefWidth = 36.0
                prefHeight = 36.0
                alignment = Pos.CENTER
                // Same highlight as for inputs, bound to the output column's current page.
                toggleClass("current", lblCurrentPageOut.textProperty().booleanBinding {
                    i == lblCurrentPageOut.text.toInt()
                })
                setOnMousePressed { pageMove(SignalType.OUTPUT, i) }
            }
            outputParent.add(label)
        }
    }

    /**
     * 渡された[HasFocas]からポート情報を取得してリストに格納します。
     */
    private fun setPortInfos(hasFocasNotNull: HasFocas, index: Int) {
        // Adds to the lists inside the chosen machine pair, so currentSignalInfo sees the new
        // ports if it holds that pair.
        val machine = if (index == 0) machine1Signal
        else machine2Signal
        // The machine's data is cast to IpTypeData to reach its port list.
        val focasTypeData = hasFocasNotNull.data as CommunicationData.IpTypeData
        focasTypeData.portData.forEach {
            // Writable ports are treated as outputs and all others as inputs.
            if (it.isWriteAble) machine.second.add(it)
            else machine.first.add(it)
        }
    }
    /**
     * Used for a machine slot the task leaves empty, so its pair shows no rows.
     */
    private fun setEmptyInfos(index: Int) {
        logger.info(Tag.UI.Common, "call setEmptyInfos($index)")
        val machine = if (index == 0) machine1Signal
        else machine2Signal
        machine.first.clear()
        machine.second.clear()
    }
}
