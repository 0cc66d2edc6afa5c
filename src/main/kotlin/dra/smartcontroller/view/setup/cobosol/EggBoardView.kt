/*
 * Turns the RadioButtons inside a GridPane of pallet cells into an ordered path of egg positions
 * and tracks each position's state through CSS style classes. initButtons reads the grid and tags
 * each button with an (x, y) coordinate taken from its child index. It then groups complete rows
 * of size buttons and orders them into listOfButton by the subclass's pattern, after which
 * initLines joins consecutive positions with lines. Index overloads refer to a position along that
 * path, and coordinate overloads are resolved to such an index by linear search. A button's state
 * is whichever of before, after, empty or working sits in its styleClass, and the shared
 * ToggleGroup refuses to keep an Empty position selected.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.logger.Tag
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.RadioButton
import javafx.scene.control.Toggle
import javafx.scene.control.ToggleGroup
import javafx.scene.input.MouseEvent
import javafx.scene.layout.GridPane
import javafx.scene.paint.Color
import javafx.scene.shape.Line
import javafx.util.Duration
import tornadofx.enableWhen
import tornadofx.getChildList
import tornadofx.indexInParent
import tornadofx.longpress
import tornadofx.onChange
import kotlin.math.floor

/**
 * size is the number of cells per row: it is the divisor that maps a grid child index to (x, y)
 * and the button count that closes a row.
 */
abstract class EggBoardView(
    // 縦or横のpallet数
    val size: Int
) : CobosolView() {
    /**
     * Buttons in path order once initButtons has run; a position in this list is what index
     * overloads, selectedIndex and endIndex mean.
     */
    val listOfButton: MutableList<RadioButton> = mutableListOf()
    val listOfLine: MutableList<Line> = mutableListOf()
    /**
     * selectedCoordinate and selectedIndex are written only when a button becomes selected and are
     * not reset on deselection; the index is -1 for a button missing from listOfButton.
     */
    val selectedCoordinate = SimpleObjectProperty<CobosolPalletCoordinate>()
    val selectedIndex = SimpleIntegerProperty()

    // 子のclassで実装する
    abstract val pattern: SimpleObjectProperty<EggBoardPattern>
    abstract fun setLinesOnView()

    /**
     * The cast only holds for buttons passed through setEggOptions, which stores the coordinate as
     * userData.
     */
    private fun RadioButton.coordinate(): CobosolPalletCoordinate {
        return userData as CobosolPalletCoordinate
    }

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, so group must exist before the listener is attached.
     */
    val group = ToggleGroup()

    init {
        // A newly selected Empty position is undone by reselecting the previous toggle;
        // getButtonState counts an unstyled button as Empty too. With no previous toggle (old is
        // null) nothing is reverted. Because state setters apply the class before selecting,
        // setButtonEmpty(x, true) ends with the selection reverted.
        group.selectedToggleProperty().addListener(ChangeListener<Toggle> { _, old, toggle ->
            // 何らかのToggleが選択
            toggle?.apply {
                // 選択されたToggleが空部分なら直前に選択されていたToggleを選択し直す
                if ((getButtonState(toggle as RadioButton)) == State.Empty) {
                    old?.isSelected = true
                }
            }
        })
    }

    // gridのbuttonをpatternの順番でlistOfButtonに並べる
    fun initButtons(grid: GridPane): List<RadioButton> {
        logger.debug(Tag.UI.Common, "call setNodesInButtonList()")
        // Cleared first so a repeated call rebuilds the path rather than appending to it.
        listOfButton.clear()
        val splitList = getButtonDatasFromFxml(grid)
        // Example with size 3, rows top to bottom [a,b,c], [d,e,f], [g,h,i]: Sequence gives a..i,
        // Zigzag gives g,h,i,d,e,f,a,b,c, Snake gives g,h,i,f,e,d,a,b,c. A null pattern falls to
        // the Zigzag branch.
        when (pattern.value) {
            EggBoardPattern.Sequence -> setNodesInButtonListSequence(splitList)
            EggBoardPattern.Zigzag -> setNodesInButtonListZigzag(splitList)
            EggBoardPattern.Snake -> setNodesInButtonListSnake(splitList)
            else -> setNodesInButtonListZigzag(splitList)
        }
        // Throws when the grid produced no complete row, since listOfButton is then empty.
        listOfButton[0].isSelected = true
        endIndex.value = listOfButton.lastIndex
        return listOfButton
    }

    /**
     * Here size is the pixel pitch of a cell and shadows the field. Line i-1 joins button i-1 to
     * button i, so n buttons give n-1 lines in path order; with pitch 50 and offset 25, coordinate
     * (1, 2) maps to (75, 125). Fewer than two buttons yield no lines.
     */
    fun initLines(size: Double, offset: Double): List<Line> {
        listOfLine.clear()
        for (i in 1..listOfButton.lastIndex) {
            val t1 = listOfButton[i - 1].userData as CobosolPalletCoordinate
            val t2 = listOfButton[i].userData as CobosolPalletCoordinate
            val startX = t1.x * size + offset
            val startY = t1.y * size + offset
            val endX = t2.x * size + offset
            val endY = t2.y * size + offset
            val line = Line(startX, startY, endX, endY)
            line.stroke = Color.color(0.9, 0.9, 0.9)
            line.strokeWidth = 3.0
            listOfLine.add(line)
        }
        return listOfLine
    }

    /**
     * Each button is disabled while CobosolController.isRunning is true, joins group, carries its
     * coordinate and gets selection and long-press handlers.
     */
    private fun setEggOptions(button: RadioButton, data: CobosolPalletCoordinate): RadioButton {
        button.apply {
            enableWhen(CobosolController.isRunning.not())
            toggleGroup = group
            userData = data
            selectedProperty().onChange {
                if (it) {
                    selectedCoordinate.value = getButtonCoordinate(button)
                    selectedIndex.value = getButtonIndex(button)
                }
            }

            // Resetting on press means a plain click after an earlier long press is not swallowed.
            addEventFilter(MouseEvent.MOUSE_PRESSED) {
                isLongPress = false
            }

            // Consuming the release after a long press stops it reaching the button's own
            // handling, so the hold does not also act as a click.
            addEventFilter(MouseEvent.MOUSE_RELEASED) {
                if (isLongPress) {
                    it.consume()
                }
                isLongPress = false
            }

            // After a 300 ms hold, the pressed button and every one before it become Before and
            // every later one becomes Empty, with selection passed as null. If the selected button
            // is among the later ones, selection moves to index 0 first. Example with 9 buttons,
            // hold on index 4: 0–4 Before, 5–8 Empty. A button absent from listOfButton gives -1,
            // so none become Before and all become Empty.
            longpress(Duration(300.0), true) {
                isLongPress = true
                val standard = getButtonIndex(button)
                setButtonListBefore(0, standard + 1)
                getButtonList(standard + 1).forEach {
                    if (it.isSelected)
                        setButtonSelected(0)
                    setButtonEmpty(it, null)
                }
            }
        }
        return button
    }

    /**
     * Each grid child must have at least one child node; only a first child that is a RadioButton
     * is used. The coordinate comes from the child's position among all grid children while row
     * breaks count only buttons, so they agree only when every child holds one. Buttons after the
     * last complete row are never added.
     */
    private fun getButtonDatasFromFxml(grid: GridPane): List<List<RadioButton>> {
        logger.debug(Tag.UI.Common, "call getButtonDatasFromFxml()")
        val lists = mutableListOf<List<RadioButton>>()
        var list = mutableListOf<RadioButton>()
        // count is the 1-based slot of the next button in the current row; reaching size + 1
        // closes the row.
        var count = 1
        // buttonを行ごとに集める
        for (value in grid.children) {
            val node = value.getChildList()?.get(0)
            // 子のIndex -> (x,y)
            val coordinate = getCoordinateFromIndex(value.indexInParent)
            // 子の形がRadioButtonの場合のみ
            if (node is RadioButton) {
                // eventなどを設定
                val button = setEggOptions(node, coordinate)
                list.add(button)
                count++
                if (count > size) {
                    lists.add(list)
                    list = mutableListOf()
                    count = 1
                }
            }
        }
        return lists.toList()
    }

    /**
     * Rows as collected, top row (y = 0) first, each left to right.
     */
    private fun setNodesInButtonListSequence(lists: List<List<RadioButton>>) {
        logger.debug(Tag.UI.Common, "call setNodesInButtonListSequential()")
        for (list in lists) {
            listOfButton.addAll(list)
        }
    }

    /**
     * Bottom row first, each row still left to right, so the path returns to x = 0 at every new
     * row.
     */
    private fun setNodesInButtonListZigzag(lists: List<List<RadioButton>>) {
        logger.debug(Tag.UI.Common, "call setNodesInButtonListZigzag()")
        // 配列を反転する
        for (list in lists.asReversed()) {
            listOfButton.addAll(list)
        }
    }

    /**
     * Bottom row first with every second row reversed, so each row starts on the side where the
     * previous one ended.
     */
    private fun setNodesInButtonListSnake(lists: List<List<RadioButton>>) {
        logger.debug(Tag.UI.Common, "call setNodesInButtonListTurning()")
        // 配列を反転し、1行おきに左右反転をする
        for ((i, list) in lists.asReversed().withIndex()) {
            if (i % 2 == 0) {
                listOfButton.addAll(list)
            } else {
                listOfButton.addAll(list.asReversed())
            }
        }
    }

    // idx->(x,y)
    private fun getCoordinateFromIndex(index: Int): CobosolPalletCoordinate {
        val x = (index.rem(size))
        val y = (index.toDouble() / size).let(::floor).toInt()
        return CobosolPalletCoordinate(x, y)
    }

    // 対象のbuttonからstyleClass (before, after, empty, working)を削除
    private fun deleteStyleClass(button: RadioButton): RadioButton {
        button.styleClass.removeAll("before", "after", "empty", "working")
        return button
    }

    // 対象のbuttonからstyleClass (before, after, empty, working)を削除し、cssを追加
    private fun deleteAndSetStyleClass(button: RadioButton, css: String) {
        button.styleClass.removeAll("before", "after", "empty", "working")
        button.styleClass.add(css)
    }

    private fun checkIndexValidation(index: Int): Boolean {
        return if (0 <= index && index <= listOfButton.lastIndex) true else false
    }

    /**
     * Linear scan in which the last match wins; an unknown coordinate throws
     * IndexOutOfBoundsException, and every coordinate overload below propagates it.
     */
    private fun getIndex(coordinate: CobosolPalletCoordinate): Int {
        var index = -1
        listOfButton.forEachIndexed { i, btn ->
            val btnData = btn.userData as CobosolPalletCoordinate
            if (btnData == coordinate) index = i
        }
        if (!checkIndexValidation(index))
            throw IndexOutOfBoundsException("there is wrong coordinate.(${coordinate.x}, ${coordinate.y})")
        logger.debug(Tag.PACKET.Received, "${coordinate.x}, ${coordinate.y} -> $index")
        return index
    }

    fun getButton(coordinate: CobosolPalletCoordinate): RadioButton {
        return listOfButton[getIndex(coordinate)]
    }

    fun getButton(index: Int): RadioButton {
        return listOfButton[index]
    }

    /**
     * end is exclusive, so the end coordinate's own button is left out; the result is a copy
     * unaffected by later changes to listOfButton. A start after end makes subList throw.
     */
    fun getButtonList(start: CobosolPalletCoordinate, end: CobosolPalletCoordinate): List<RadioButton> {
        return listOfButton.subList(getIndex(start), getIndex(end)).toList()
    }

    fun getButtonList(start: Int, end: Int): List<RadioButton> {
        return listOfButton.subList(start, end).toList()
    }

    fun getButtonList(start: Int): List<RadioButton> {
        return listOfButton.subList(start, listOfButton.size).toList()
    }

    /**
     * These return views backed by listOfButton: writes through them change the path, and a
     * structural change to listOfButton itself invalidates them.
     */
    fun getButtonMutableList(start: CobosolPalletCoordinate, end: CobosolPalletCoordinate): MutableList<RadioButton> {
        return listOfButton.subList(getIndex(start), getIndex(end))
    }

    fun getButtonMutableList(start: Int, end: Int): MutableList<RadioButton> {
        return listOfButton.subList(start, end)
    }

    fun getButtonMutableList(start: Int): MutableList<RadioButton> {
        return listOfButton.subList(start, listOfButton.size)
    }

    fun setButtonSelected(coordinate: CobosolPalletCoordinate) {
        getButton(coordinate).isSelected = true
    }

    fun setButtonSelected(index: Int) {
        getButton(index).isSelected = true
    }

    /**
     * Returns (-1, -1) for a button not in the path, otherwise the coordinate stored in its
     * userData.
     */
    fun getButtonCoordinate(button: RadioButton): CobosolPalletCoordinate {
        var index = -1
        listOfButton.forEachIndexed { i, v ->
            if (v == button) index = i
        }
        if (index == -1)
            return CobosolPalletCoordinate(-1, -1)
        return button.coordinate()
    }

    /**
     * Returns -1 when the button is absent, a value the long-press handler feeds straight into
     * index arithmetic.
     */
    fun getButtonIndex(button: RadioButton): Int {
        var index = -1
        listOfButton.forEachIndexed { i, v ->
            if (v == button) index = i
        }
        return index
    }

    // btnからcssを検索してstyleClassを付け直すメソッド
    private fun searchCssAndRefresh(button: RadioButton) {
        // When several state classes are present, the last one in styleClass order is chosen.
        // Removing and re-adding it inside fx moves it to the end of styleClass; a button with
        // none of them is left alone.
        var currentCss = ""
        for (cur in button.styleClass) {
            for (css in cssList) {
                if (cur == css) {
                    currentCss = css
                }
            }
        }
        // currentCSSがあるなら
        if (currentCss.isNotEmpty()) {
            fx {
                button.styleClass.remove(currentCss)
                button.styleClass.add(currentCss)
            }
        }
    }

    /**
     * Must list the same four strings deleteAndSetStyleClass removes, or refresh would skip a
     * state.
     */
    private val cssList = listOf(
        State.Working.css,
        State.Empty.css,
        State.Before.css,
        State.After.css
    )

    fun refreshButtonState(button: RadioButton) {
        searchCssAndRefresh(button)
    }

    fun refreshButtonState() {
        listOfButton.forEach {
            searchCssAndRefresh(it)
        }
    }

    /**
     * Priority when several classes coexist is Before, After, Empty, Working; a button with none
     * of them counts as Empty.
     */
    fun getButtonState(index: Int): State {
        return getButton(index).styleClass.run {
            when {
                contains(State.Before.css) -> State.Before
                contains(State.After.css) -> State.After
                contains(State.Empty.css) -> State.Empty
                contains(State.Working.css) -> State.Working
                else -> State.Empty
            }
        }
    }

    fun getButtonState(button: RadioButton): State {
        return button.styleClass.run {
            when {
                contains(State.Before.css) -> State.Before
                contains(State.After.css) -> State.After
                contains(State.Empty.css) -> State.Empty
                contains(State.Working.css) -> State.Working
                else -> State.Empty
            }
        }
    }

    /**
     * null leaves the selection untouched; the setButtonList methods pass null so restyling a
     * range never moves the selection.
     */
    private fun setSelectState(button: RadioButton, select: Boolean?): RadioButton {
        select?.apply {
            button.isSelected = select
        }
        return button
    }

    fun setButtonListBefore(start: CobosolPalletCoordinate, end: CobosolPalletCoordinate) {
        getButtonList(start, end).forEach { button -> setButtonBefore(button, null) }
    }

    fun setButtonListAfter(start: CobosolPalletCoordinate, end: CobosolPalletCoordinate) {
        getButtonList(start, end).forEach { button -> setButtonAfter(button, null) }
    }

    fun setButtonListEmpty(start: CobosolPalletCoordinate, end: CobosolPalletCoordinate) {
        getButtonList(start, end).forEach { button -> setButtonEmpty(button, null) }
    }

    fun setButtonListWorking(start: CobosolPalletCoordinate, end: CobosolPalletCoordinate) {
        getButtonList(start, end).forEach { button -> setButtonWorking(button, null) }
    }

    fun setButtonListBefore(start: Int, end: Int) {
        getButtonList(start, end).forEach { button -> setButtonBefore(button, null) }
    }

    fun setButtonListAfter(start: Int, end: Int) {
        getButtonList(start, end).forEach { button -> setButtonAfter(button, null) }
    }

    fun setButtonListEmpty(start: Int, end: Int) {
        getButtonList(start, end).forEach { button -> setButtonEmpty(button, null) }
    }

    fun setButtonListWorking(start: Int, end: Int) {
        getButtonList(start, end).forEach { button -> setButtonWorking(button, null) }
    }

    fun setButtonListBefore(start: Int) {
        getButtonList(start).forEach { button -> setButtonBefore(button, null) }
    }

    fun setButtonListAfter(start: Int) {
        getButtonList(start).forEach { button -> setButtonAfter(button, null) }
    }

    fun setButtonListEmpty(start: Int) {
        getButtonList(start).forEach { button -> setButtonEmpty(button, null) }
    }

    fun setButtonListWorking(start: Int) {
        getButtonList(start).forEach { button -> setButtonWorking(button, null) }
    }

    /**
     * Covers every button from start to the end of the path.
     */
    fun setButtonListDisable(start: Int) {
        getButtonList(start).forEach { button -> button.isDisable = true }
    }

    fun setButtonListEnable(start: Int) {
        getButtonList(start).forEach { button -> button.isDisable = false }
    }

    /**
     * Before, After and Empty default to deselecting the button and Working to selecting it; the
     * class is always applied before selection so the group listener sees the new state.
     */
    fun setButtonBefore(coordinate: CobosolPalletCoordinate, select: Boolean? = false) {
        val button = listOfButton[getIndex(coordinate)]
        deleteAndSetStyleClass(button, "before")
        setSelectState(button, select)
    }

    fun setButtonAfter(coordinate: CobosolPalletCoordinate, select: Boolean? = false) {
        val button = listOfButton[getIndex(coordinate)]
        deleteAndSetStyleClass(button, "after")
        setSelectState(button, select)
    }

    fun setButtonEmpty(coordinate: CobosolPalletCoordinate, select: Boolean? = false) {
        val button = listOfButton[getIndex(coordinate)]
        deleteAndSetStyleClass(button, "empty")
        setSelectState(button, select)
    }

    fun setButtonWorking(coordinate: CobosolPalletCoordinate, select: Boolean? = true) {
        val button = listOfButton[getIndex(coordinate)]
        deleteAndSetStyleClass(button, "working")
        setSelectState(button, select)
    }

    fun setButtonBefore(button: RadioButton, select: Boolean? = false) {
        deleteAndSetStyleClass(button, "before")
        setSelectState(button, select)
    }

    fun setButtonAfter(button: RadioButton, select: Boolean? = false) {
        deleteAndSetStyleClass(button, "after")
        setSelectState(button, select)
    }

    fun setButtonEmpty(button: RadioButton, select: Boolean? = false) {
        deleteAndSetStyleClass(button, "empty")
        setSelectState(button, select)
    }

    fun setButtonWorking(button: RadioButton, select: Boolean? = true) {
        deleteAndSetStyleClass(button, "working")
        setSelectState(button, select)
    }

    fun setButtonBefore(index: Int, select: Boolean? = false) {
        val button = listOfButton[index]
        deleteAndSetStyleClass(button, "before")
        setSelectState(button, select)
    }

    fun setButtonAfter(index: Int, select: Boolean? = false) {
        val button = listOfButton[index]
        deleteAndSetStyleClass(button, "after")
        setSelectState(button, select)
    }

    fun setButtonEmpty(index: Int, select: Boolean? = false) {
        val button = listOfButton[index]
        deleteAndSetStyleClass(button, "empty")
        setSelectState(button, select)
    }

    fun setButtonWorking(index: Int, select: Boolean? = true) {
        val button = listOfButton[index]
        deleteAndSetStyleClass(button, "working")
        setSelectState(button, select)
    }

    /**
     * The css strings must match the literals passed to deleteAndSetStyleClass and the classes
     * removed there.
     */
    enum class State(val css: String) {
        Before("before"), Working("working"), After("after"), Empty("empty")
    }

    var startIndex: Int? = null
    /**
     * Shared by the press, release and long-press handlers of every button; set by the long press
     * and cleared on press and release.
     */
    var isLongPress = false
    /**
     * Set by initButtons to the last path index.
     */
    val endIndex = SimpleIntegerProperty()
}
