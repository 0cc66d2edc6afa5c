/*
 * Provides an on-screen keyboard that edits a copy of another text control's text in its own
 * formula field, then writes the copy back on OK. update() copies the focused control's text into
 * txtFormula and animates the keyboard in. The logic pad and the qwerty pad swap inside
 * padContainer, and both write into txtFormula. The two pads share isShifted, carotPosition and
 * parentTextInput with the outer class. The logic pad rebuilds its signal and variable lists from
 * the nullable supplier lambdas on every caret move and tab change, so suppliers set before
 * update() show up at once.
 */
package dra.keyboard

import dra.furcation.Furcation
import javafx.animation.FadeTransition
import javafx.animation.TranslateTransition
import javafx.beans.binding.Bindings
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.event.EventType
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.scene.control.TextField
import javafx.scene.control.TextInputControl
import javafx.scene.control.ToggleButton
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Region
import javafx.util.Callback
import javafx.util.Duration
import tornadofx.Fragment
import tornadofx.action
import tornadofx.and
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.replaceChildren
import tornadofx.sortBy
import tornadofx.stringBinding
import tornadofx.xor
import java.util.EnumSet

/**
 * Concrete keyboards subclass this. Property initializers and the init block run in textual order,
 * so the pads built below can see the fxid fields and isShifted declared above them. Every fx:id
 * named here must exist in the loaded FXML.
 */
abstract class CustomLogicKeyboard : Fragment(), KeyboardInterface {
    /* MODEL */
    private val keyboardLayout: Region by fxml("/fxml/CustomLogicKeyboard.fxml")
    /**
     * root is the very Region held by keyboardLayout, so visibility or translation set through
     * either name acts on one node.
     */
    override val root = keyboardLayout
    /**
     * Working copy of the text being edited. It is internal so the pads and subclasses can write
     * to it. Its text reaches parentTextInput only when an OK button is pressed.
     */
    internal val txtFormula: TextField by fxid()
    private val btnDelText: Button by fxid()
    private val btnBackSpace: Button by fxid()
    private val btnQwerty: Button by fxid()
    private val btnLeftKey: Button by fxid()
    private val btnRightKey: Button by fxid()

    private val padContainer: AnchorPane by fxid()

    /**
     * Shared shift state, bound both ways to the logic pad's toggleShift and to the qwerty pad's
     * shiftDownProperty. Shift set on one pad therefore stays set after switching pads. It must be
     * declared before the pads, because their init blocks bind to it.
     */
    private val isShifted = SimpleBooleanProperty(false)

    /**
     * Constructing the pads runs their init blocks now, which reach into txtFormula and isShifted.
     * They must stay after those declarations.
     */
    private val customLogicPad = CustomLogicPad()
    internal val qwertyPad = QwertyPad()

    /**
     * Each supplier is invoked on every list rebuild. A null supplier leaves its group of entries
     * out. For the multi-signal pairs, first is the signal name and second is a list of ints
     * printed into the output call.
     */
    var modBusInputSignals: (() -> List<String>)? = null
    var modBusOutputSignals: (() -> List<String>)? = null
    var modBusMultipleSignals: (() -> List<Pair<String, List<Int>>>)? = null

    var variables: (() -> List<String>)? = null
    var digitalInputSignals: (() -> List<String>)? = null
    var toolInputSignals: (() -> List<String>)? = null
    var digitalOutputSignals: (() -> List<String>)? = null
    var toolOutputSignals: (() -> List<String>)? = null

    /**
     * Flipped by btnQwerty. Its onChange handler in init swaps the pad shown in padContainer.
     */
    internal var isQwertyMode = SimpleBooleanProperty(false)

    /**
     * Last known caret index in txtFormula. The qwerty pad's caret listener keeps it current,
     * clearing and update() reset it, and the focus listener in init puts the caret back there.
     */
    internal var carotPosition: Int = 0

    /**
     * Control whose text is being edited. It is set by update() and written on OK, and
     * getHideKeyboard makes it editable again.
     */
    internal var parentTextInput: TextInputControl? = null

    init {
        // The keyboard starts hidden until update() reports a focused text input.
        root.isVisible = false
        // restore the caret whenever the formula field gains or loses focus
        txtFormula.focusedProperty().addListener { _, _, _ ->
            txtFormula.positionCaret(carotPosition)
        }
        txtFormula.positionCaret(0)
        txtFormula.requestFocus()

        btnDelText.setOnAction {
            txtFormula.text = ""
            carotPosition = 0
        }

        // Fires synthetic key events so the TextField's own key handling performs the backspace at
        // the caret or over a selection.
        btnBackSpace.setOnAction {
            addListenerKeyAction(btnBackSpace, txtFormula, KeyEvent.CHAR_UNDEFINED, KeyCode.BACK_SPACE)
        }

        with(btnQwerty) {
            // The button names the mode it switches to, so it reads "Logic" while the qwerty pad
            // is showing.
            textProperty().bind(isQwertyMode.stringBinding { if (it == true) "Logic" else "Qwerty" })
            setOnAction {
                isQwertyMode.value = !isQwertyMode.value
            }
        }

        with(btnLeftKey) {
            // The arrow keys route through the qwerty pad's event helper even in logic mode. They
            // also clear its one-shot shift and ctrl.
            action {
                qwertyPad.onMoveLeft(this)
            }
        }

        with(btnRightKey) {
            action {
                qwertyPad.onMoveRight(this)
            }
        }

        // The logic pad is the first pad shown.
        padContainer += customLogicPad
        // The keyboard's own keys and the qwerty pad's take no focus either.
        (root.childrenUnmodifiable - txtFormula + qwertyPad.root.childrenUnmodifiable).forEach { it.isFocusTraversable = false }

        // swap the visible pad when the mode changes
        isQwertyMode.onChange {
            // it is the new mode value. The pad about to be shown has its keys released. For
            // example, switching to qwerty unselects btnLShift, and through the shift bindings
            // that also clears isShifted and the logic pad's toggleShift.
            val pad = if (it) qwertyPad else customLogicPad
            pad.run {
                releaseKey()
                // replaceChildren drops the previous pad, so only one pad is ever inside
                // padContainer.
                padContainer.replaceChildren(this)
            }
        }
    }

    override fun view(): Node {
        return root
    }

    /**
     * A focused TextInputControl opens the keyboard on a copy of its text. Anything else,
     * including loss of focus, hides the keyboard and passes onFinish along. onFinish is ignored
     * when showing.
     */
    override fun update(target: Node, isFocused: Boolean, onFinish: (() -> Unit)?) {
        if (isFocused && target is TextInputControl) {
            parentTextInput = target
            // Setting the text may move the caret and fire caret listeners. carotPosition is
            // assigned afterwards so the caret ends at the text's end. For example, "a>1" gives 3,
            // and null text gives 0.
            txtFormula.text = target.text
            carotPosition = target.text?.length ?: 0
            // Refreshes the signal lists from the suppliers before the keyboard appears.
            customLogicPad.configLogicList()
            showKeyboard()
        } else {
            hideKeyboard(onFinish)
        }
    }

    /**
     * txtFormula is the only node returned here.
     */
    override fun exceptionalNodes(): List<TextField> {
        return listOf(txtFormula)
    }

    private var keyboardContainer: Parent? = null

    override fun keyboardContainer(parent: Parent?) {
        keyboardContainer = parent
    }

    /**
     * Shows the keyboard in two 300 ms stages, about 600 ms in all. It first fades root from
     * opacity 0 to 1. When the fade finishes, it slides the layout up from parentHeight() to 0.
     */
    private fun showKeyboard() {
        val duration = 300.0
        FadeTransition(Duration.millis(duration), view()).apply {
            root.isVisible = true
            keyboardLayout.isVisible = false
            fromValue = 0.0
            toValue = 1.0
            setOnFinished {
                keyboardLayout.isVisible = true
                TranslateTransition(Duration.millis(duration), keyboardLayout).apply {
                    fromY = parentHeight()
                    toY = 0.0
                    play()
                }
            }
            play()
        }
        // Focusing txtFormula triggers the focus listener, which moves the caret to carotPosition.
        txtFormula.requestFocus()
    }

    /**
     * Slides the layout down by parentHeight() over 300 ms. Only when the slide finishes does it
     * hide root and run the callback, so callers see hide-time effects after the animation.
     * Opacity is left at 1, and the next show starts its fade from 0 again.
     */
    internal fun hideKeyboard(onFinished: (() -> Unit)? = null) {
        val duration = 300.0
        TranslateTransition(Duration.millis(duration), keyboardLayout).apply {
            toY = parentHeight()
            setOnFinished {
                root.isVisible = false
                onFinished?.invoke()
            }
            play()
        }
    }

    /**
     * Imitates a full physical key stroke by firing KEY_PRESSED, KEY_TYPED and KEY_RELEASED at
     * target, in that order. The key's code name is passed as its key text, and every modifier
     * defaults to up.
     */
    internal fun addListenerKeyAction(source: Button, target: Node, text: String, keyCode: KeyCode,
                              shiftDown: Boolean = false, ctrlDown: Boolean = false,
                              altDown: Boolean = false, metaDown: Boolean = false) {
        target.fireEvent(KeyEvent(source, target, KeyEvent.KEY_PRESSED, text, keyCode.toString(),
                keyCode, shiftDown, ctrlDown, altDown, metaDown))
        target.fireEvent(KeyEvent(source, target, KeyEvent.KEY_TYPED, text, keyCode.toString(),
                keyCode, shiftDown, ctrlDown, altDown, metaDown))
        target.fireEvent(KeyEvent(source, target, KeyEvent.KEY_RELEASED, text, keyCode.toString(),
                keyCode, shiftDown, ctrlDown, altDown, metaDown))
    }

    /**
     * Common base for the two pads, so the mode switch can clear a pad's modifier keys without
     * knowing which pad it has.
     */
    abstract inner class KeyPad : Fragment() {

        abstract fun releaseKey()
    }

    /**
     * Pad of operator, digit and bracket keys plus tabbed lists of signals, variables and script
     * functions. Each key or list click inserts text at txtFormula's caret.
     */
    inner class CustomLogicPad :KeyPad() {
        override val root: Region by fxml("/fxml/CustomPad.fxml")
        private val tabPaneT: UnfocusedTabPane by fxid()
        private val listViewInputSignal: ListView<String> by fxid()
        private val listViewOutputSignal: ListView<String> by fxid()
        private val listViewVariable: ListView<String> by fxid()
        private val listViewFunc: ListView<String> by fxid()

        //logic functions
        private val btnLe: Button by fxid()
        private val btnGr: Button by fxid()
        private val btnLE: Button by fxid()
        private val btnGE: Button by fxid()
        private val btnNE: Button by fxid()
        private val btnEq: Button by fxid()
        private val btnAnd: Button by fxid()
        private val btnOr: Button by fxid()
        private val btnNot: Button by fxid()
        private val btnOn: Button by fxid()
        private val btnOff: Button by fxid()

        //numbers
        private val btnZero: Button by fxid()
        private val btnOne: Button by fxid()
        private val btnTwo: Button by fxid()
        private val btnThree: Button by fxid()
        private val btnFour: Button by fxid()
        private val btnFive: Button by fxid()
        private val btnSix: Button by fxid()
        private val btnSeven: Button by fxid()
        private val btnEight: Button by fxid()
        private val btnNine: Button by fxid()

        private val btnLb: Button by fxid()
        private val btnRb: Button by fxid()
        private val btnPlus: Button by fxid()
        private val btnMinus: Button by fxid()
        private val btnMultiply: Button by fxid()
        private val btnDevide: Button by fxid()
        private val btnComma: Button by fxid()
        private val btnPeriod: Button by fxid()
        private val btnEqual: Button by fxid()
        internal val btnSpace: Button by fxid()
        private val btnCancel: Button by fxid()
        private val btnOk: Button by fxid()
        internal val toggleShift: ToggleButton by fxid()
        private val lblLb: Label by fxid()
        private val lblRb: Label by fxid()

        private var tabId = ""

        /**
         * Furcation.isRobotModelA() is read once, when the pad is built. Later changes are not
         * seen by the tool-signal filters or the function list.
         */
        private val isRobotModelA = Furcation.isRobotModelA()
        internal val keyboard get() = this@CustomLogicKeyboard

        /**
         * Rebuilds the input, output and variable lists. Each list is cleared first, so repeated
         * calls never duplicate entries. The function list is built once in init and not here.
         */
        fun configLogicList() {
            configInputSignal()
            configOutputSignal()
            configVisionVariable()
        }

        init {
            // Every caret move, including each typed character, rebuilds the lists, so the
            // supplier lambdas run that often.
            txtFormula.caretPositionProperty().addListener { _, _, newValue ->
                configLogicList()
            }

            tabPaneT.selectionModel.selectedItemProperty().addListener { _, _, newValue ->
                configLogicList()
            }
            // This runs after the listener above is installed, so if it changes the selection the
            // lists are rebuilt.
            tabPaneT.selectionModel.select(0)

            // The pad's keys and lists take no focus (as GeneralKeyboard's keys), so a press leaves the
            // edited field focused and the keyboard open; its tabs are an UnfocusedTabPane.
            (root.childrenUnmodifiable + listOf(listViewInputSignal, listViewOutputSignal, listViewVariable, listViewFunc))
                .forEach { it.isFocusTraversable = false }

            // Signal entries may carry a " #name" suffix. Only the part before it is inserted, so
            // clicking "get_digital_input(3) #Door" inserts "get_digital_input(3)". Clicking an
            // already selected item inserts it again.
            for (it in arrayOf(listViewInputSignal, listViewOutputSignal)) {
                it.setOnMouseClicked { _ ->
                    it.selectionModel.selectedItem?.let { item ->
                        txtFormula.insertText(txtFormula.caretPosition, item.substringBefore(" #"))
                    }
                }
            }
            // Variable and function entries are inserted whole. A function entry inserts its full
            // signature, with its parameter names.
            for (it in arrayOf(listViewVariable, listViewFunc)) {
                it.setOnMouseClicked { _ ->
                    it.selectionModel.selectedItem?.let { item ->
                        txtFormula.insertText(txtFormula.caretPosition, item)
                    }
                }
            }

            for (it in arrayOf(listViewVariable, listViewFunc)) {
                // Empty cells get null text so a reused cell never shows a stale item. The two
                // signal lists keep the default cells.
                it.cellFactory = Callback<ListView<String>, ListCell<String>> {
                    object : ListCell<String>() {
                        override fun updateItem(item: String?, empty: Boolean) {
                            super.updateItem(item, empty)
                            text = if (empty) null else item
                        }
                    }
                }
            }
            // Cancel leaves parentTextInput's text untouched, so edits in txtFormula are dropped.
            btnCancel.setOnAction {
                getHideKeyboard()
            }

            // The edited text is copied back before hiding. The qwerty pad's OK does the same.
            btnOk.setOnAction {
                parentTextInput?.text = txtFormula.text
                getHideKeyboard()
            }

            btnSpace.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, " ")
            }

            // Tying toggleShift to isShifted makes it move together with the qwerty pad's shift
            // toggles.
            toggleShift.selectedProperty().bindBidirectional(isShifted)
            // shift swaps the bracket keys with their alternate labels
            toggleShift.selectedProperty().addListener { _, _, _ ->
                val lb = btnLb.text
                // The swap runs on each change of selection, not on its value. Two changes restore
                // the original labels. Setting false when already false fires no change and so
                // swaps nothing.
                btnLb.text = lblLb.text
                lblLb.text = lb
                val rb = btnRb.text
                btnRb.text = lblRb.text
                lblRb.text = rb
            }
            // Operator and digit keys insert their own current label text, so the FXML text
            // decides what gets typed.
            btnLe.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnLe.text)
            }

            btnGr.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnGr.text)
            }

            btnLE.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnLE.text)
            }

            btnGE.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnGE.text)
            }

            btnNE.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnNE.text)
            }

            btnEq.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnEq.text)
            }

            btnAnd.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnAnd.text)
            }

            btnOr.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnOr.text)
            }

            btnNot.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnNot.text)
            }

            btnOn.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnOn.text)
            }

            btnOff.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnOff.text)
            }

            btnZero.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnZero.text)
            }

            btnOne.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnOne.text)
            }

            btnTwo.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnTwo.text)
            }

            btnThree.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnThree.text)
            }

            btnFour.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnFour.text)
            }

            btnFive.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnFive.text)
            }

            btnSix.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnSix.text)
            }

            btnSeven.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnSeven.text)
            }

            btnEight.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnEight.text)
            }

            btnNine.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnNine.text)
            }

            btnComma.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnComma.text)
            }

            btnPeriod.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnPeriod.text)
            }

            btnEqual.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnEqual.text)
            }

            btnDevide.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnDevide.text)
            }

            btnMultiply.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnMultiply.text)
            }

            btnMinus.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnMinus.text)
            }

            btnPlus.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnPlus.text)
            }
            // The bracket keys insert whatever label they show now, which depends on the shift
            // swap above.
            btnLb.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnLb.text)
            }

            btnRb.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, btnRb.text)
            }

            configLogicList()
            // The function list is filled once here. Each enum entry appears as its signature
            // string, minus the commands excluded for the current model.
            listViewFunc.items.apply {
                val notSupportedCommands = mutableListOf<KeyboardCommand>()

                // On model A, the two torque commands are dropped. Without hasFts(), six more are
                // dropped, for eight in total. On other models, only the two function-input
                // commands are dropped.
                if (isRobotModelA) {
                    notSupportedCommands.add(KeyboardCommand.GET_EXTERNAL_TORQUE)
                    notSupportedCommands.add(KeyboardCommand.GET_JOINT_TORQUE)
                    if (Furcation.hasFts().not()) {
                        notSupportedCommands.add(KeyboardCommand.CHECK_FORCE_CONDITION)
                        notSupportedCommands.add(KeyboardCommand.ESTIMATE_LOAD)
                        notSupportedCommands.add(KeyboardCommand.GET_TOOL_FORCE)
                        notSupportedCommands.add(KeyboardCommand.GET_WORKPIECE_WEIGH)
                        notSupportedCommands.add(KeyboardCommand.IS_DONE_BOLT_TIGHTENING)
                        notSupportedCommands.add(KeyboardCommand.RESET_WORKPIECE_WEIGHT)
                    }
                } else {
                    notSupportedCommands.add(KeyboardCommand.GET_FUNCTION_INPUT)
                    notSupportedCommands.add(KeyboardCommand.WAIT_FUNCTION_INPUT)
                }
                // Starts from every KeyboardCommand and removes the excluded ones. Duplicates in
                // the exclusion list would not matter.
                val supportedCommands = EnumSet.allOf<KeyboardCommand>(KeyboardCommand::class.java)
                supportedCommands.removeAll(notSupportedCommands)

                addAll(supportedCommands.map(KeyboardCommand::toString))
                // The list is re-sorted by its signature strings, so enum declaration order does
                // not decide the order shown. For example, "acos(x)" comes before
                // "add_modbus_signal (...)".
                sortBy { it }
            }
        }

        /**
         * Indexes are shown 1-based. A name is appended after " #" unless it is empty or equals
         * the default name for that slot. For example, ["", "Digital_In[2]", "Start"] gives
         * "get_digital_input(1)", "get_digital_input(2)" and "get_digital_input(3) #Start".
         */
        private fun configInputSignal() {
            val listForInput: MutableList<String> = listViewInputSignal.items
            listForInput.clear()

            digitalInputSignals?.invoke()?.forEachIndexed { index, s ->
                if(s == "" || s=="Digital_In[${index+1}]")
                    listForInput.add("get_digital_input(${index + 1})")
                else
                    listForInput.add("get_digital_input(${index + 1}) #${s}")
            }
            // return@loop leaves the whole run block, ending the loop rather than skipping one
            // index. Model A lists only tool inputs 1 and 2. Other models with flange_version true
            // list only inputs 1 to 4.
            toolInputSignals?.run loop@{
                invoke()?.forEachIndexed { index, s ->
                    if (isRobotModelA && index == 2) return@loop
                    if (Furcation.flange_version.value && !isRobotModelA && index == 4) return@loop

                    if(s == "" || s=="Tool_In[${index+1}]")
                        listForInput.add("get_tool_digital_input(${index + 1})")
                    else
                        listForInput.add("get_tool_digital_input(${index + 1}) #${s}")
                }
            }

            // Modbus signal names are inserted inside double quotes as string arguments.
            modBusInputSignals?.invoke()?.forEach {
                listForInput.add("get_modbus_input(\"$it\")")
            }

            // Only the name of each multi-signal pair is used for inputs.
            modBusMultipleSignals?.invoke()?.forEach {
                listForInput.add("get_modbus_input_multi(\"${it.first}\")")
            }
        }

        /**
         * Builds the output list the same way as configInputSignal, including the 1-based indexes,
         * " #name" suffixes and the tool-output cutoffs.
         */
        private fun configOutputSignal() {
            val listForOutput: ObservableList<String> = listViewOutputSignal.items
            listForOutput.clear()

            digitalOutputSignals?.invoke()?.forEachIndexed { index, s ->
                if(s == "" || s=="Digital_Out[${index+1}]")
                    listForOutput.add("set_digital_output(${index + 1})")
                else
                    listForOutput.add("set_digital_output(${index + 1}) #$s")
            }
            toolOutputSignals?.run loop@{
                invoke()?.forEachIndexed { index, s ->
                    if (isRobotModelA && index == 2) return@loop
                    if (Furcation.flange_version.value && !isRobotModelA && index == 4) return@loop

                    if(s == "" || s=="Tool_Out[${index+1}]")
                        listForOutput.add("set_tool_digital_output(${index + 1})")
                    else
                        listForOutput.add("set_tool_digital_output(${index + 1}) #$s")
                }
            }

            modBusOutputSignals?.invoke()?.forEach {
                listForOutput.add("set_modbus_output(\"$it\")")
            }

            modBusMultipleSignals?.invoke()?.forEach {
                // The int list is printed with Kotlin's List.toString. For example, ("valve", [1,
                // 0]) gives set_modbus_output_multi("valve", [1, 0]).
                listForOutput.add("set_modbus_output_multi(\"${it.first}\", ${it.second})")
            }
        }

        /**
         * User variables come first. The seven fixed names are then appended after them on every
         * rebuild.
         */
        private fun configVisionVariable() {
            val listForVar: MutableList<String> = listViewVariable.items
            listForVar.clear()
            variables?.invoke()?.forEach {
                listForVar.add(it)
            }
            listForVar.add("DR_AXIS_X")
            listForVar.add("DR_AXIS_Y")
            listForVar.add("DR_AXIS_Z")
            listForVar.add("DR_BASE")
            listForVar.add("DR_TOOL")
            listForVar.add("True")
            listForVar.add("False")
        }

        /**
         * Unselecting toggleShift also clears isShifted and, through the bindings, both qwerty
         * shift toggles.
         */
        override fun releaseKey() {
            toggleShift.isSelected = false
        }

        /**
         * The shared way out for Cancel, both OK buttons and the qwerty hide button. It makes
         * parentTextInput editable and, only after the slide-out finishes, releases shift.
         */
        fun getHideKeyboard() {
            parentTextInput?.isEditable = true
            hideKeyboard { releaseKey() }
        }
    }

    /**
     * Full qwerty pad. Most keys deliver synthetic key events to txtFormula, so the field's own
     * handling inserts or deletes text at the caret.
     */
    inner class QwertyPad : KeyPad() {
        override val root: Region by fxml("/fxml/QwertyPad.fxml")

        /* CONTROLLER */
        //first Row
        private val btnBackQuote: Button by fxid()
        private val btnOne: Button by fxid()
        private val btnTwo: Button by fxid()
        private val btnTree: Button by fxid()
        private val btnFour: Button by fxid()
        private val btnFive: Button by fxid()
        private val btnSix: Button by fxid()
        private val btnSeven: Button by fxid()
        private val btnEight: Button by fxid()
        private val btnNine: Button by fxid()
        private val btnZero: Button by fxid()
        private val btnDash: Button by fxid()
        private val btnEqual: Button by fxid()


        //second Row
        private val btnTab: Button by fxid()
        private val btnQ: Button by fxid()
        private val btnW: Button by fxid()
        private val btnE: Button by fxid()
        private val btnR: Button by fxid()
        private val btnT: Button by fxid()
        private val btnY: Button by fxid()
        private val btnU: Button by fxid()
        private val btnI: Button by fxid()
        private val btnO: Button by fxid()
        private val btnP: Button by fxid()
        private val btnLb: Button by fxid()
        private val btnRb: Button by fxid()
        private val btnBackSlash: Button by fxid()

        //home row
        private val btnCapsLock: ToggleButton by fxid()
        private val btnA: Button by fxid()
        private val btnS: Button by fxid()
        private val btnD: Button by fxid()
        private val btnF: Button by fxid()
        private val btnG: Button by fxid()
        private val btnH: Button by fxid()
        private val btnJ: Button by fxid()
        private val btnK: Button by fxid()
        private val btnL: Button by fxid()
        private val btnSemiColon: Button by fxid()
        private val btnQuote: Button by fxid()
        private val btnOk: Button by fxid()

        //btm row
        private val btnLShift: ToggleButton by fxid()
        private val btnZ: Button by fxid()
        private val btnX: Button by fxid()
        private val btnC: Button by fxid()
        private val btnV: Button by fxid()
        private val btnB: Button by fxid()
        private val btnN: Button by fxid()
        private val btnM: Button by fxid()
        private val btnComma: Button by fxid()
        private val btnDot: Button by fxid()
        private val btnSlash: Button by fxid()
        private val btnRShift: ToggleButton by fxid()

        //ctrl row
        private val btnCtrl: ToggleButton by fxid()
        private val btnSpace: Button by fxid()
        private val btnDel: Button by fxid()
        private val btnHide: Button by fxid()

        /**
         * Caps lock and ctrl follow their toggles one way. Shift is bound both ways through
         * isShifted.
         */
        private val capsLockDownProperty: BooleanProperty = SimpleBooleanProperty(false)
        private val shiftDownProperty: BooleanProperty = SimpleBooleanProperty(false)
        private val ctrlDownProperty: BooleanProperty = SimpleBooleanProperty(false)

        /**
         * Nothing in this class sets alt or meta, so key events from this pad carry them as up.
         */
        private val altDownProperty: BooleanProperty = SimpleBooleanProperty(false)
        private val metaDownProperty: BooleanProperty = SimpleBooleanProperty(false)

        /**
         * Fires the event at target, but the event's own target field is always txtFormula, with
         * the button as source. Modifier flags are read from the properties at the moment of
         * firing.
         */
        private fun Button.sendKeyEvent(keyString: String, keyCode: KeyCode, keyEvent: EventType<KeyEvent>,
                                 target: TextInputControl) {
            target.fireEvent(KeyEvent(this, this@CustomLogicKeyboard.txtFormula, keyEvent, keyString, keyCode.toString(),
                    keyCode, shiftDownProperty.value, ctrlDownProperty.value,
                    altDownProperty.value, metaDownProperty.value))
        }

        /**
         * Shift and caps lock combine by exclusive or, with caps counting only for letter keys.
         * For example, caps plus shift on "q" yields "q", while caps alone on "1" yields "1". With
         * no subKey, the key is the same either way. A fixed label replaces the live binding.
         */
        private fun Button.bindKey(key: Pair<String, KeyCode>, subKey: Pair<String, KeyCode>? = null,
                                   target: TextInputControl = txtFormula, label: String? = null) {
            val isLetterKey = key.second.isLetterKey
            if (label != null) {
                text = label
            } else {
                textProperty().bind(Bindings.`when`(shiftDownProperty.xor(capsLockDownProperty.and(isLetterKey)))
                        .then(subKey?.first ?: key.first)
                        .otherwise(key.first))
            }
            // Recomputes the shift state at press time, the same way the label binding does, so
            // the label shown matches what is typed.
            setOnAction {
                val shifted = shiftDownProperty.value xor (capsLockDownProperty.value && isLetterKey)
                val pressedKey = if (shifted) subKey ?: key else key
                sendKeyEvent(pressedKey.first, pressedKey.second, KeyEvent.KEY_PRESSED, target)
                // the delete key acts on KEY_PRESSED only; typing its label would insert text
                if (pressedKey.second != KeyCode.DELETE) {
                    sendKeyEvent(pressedKey.first, pressedKey.second, KeyEvent.KEY_TYPED, target)
                }
                sendKeyEvent(pressedKey.first, pressedKey.second, KeyEvent.KEY_RELEASED, target)
                // Shift and ctrl act once per key press. Caps lock is not released here.
                releaseKey()
            }
        }

        /**
         * Unselecting btnLShift also clears btnRShift, shiftDownProperty, isShifted and the logic
         * pad's toggleShift.
         */
        override fun releaseKey() {
            btnLShift.isSelected = false
            btnCtrl.isSelected = false
        }

        /**
         * Arrow keys send pressed and released but no typed event, since they insert no text. They
         * clear shift and ctrl afterwards.
         */
        fun onMoveLeft(button: Button) {
            button.sendKeyEvent("", KeyCode.LEFT, KeyEvent.KEY_PRESSED, txtFormula)
            button.sendKeyEvent("", KeyCode.LEFT, KeyEvent.KEY_RELEASED, txtFormula)
            releaseKey()
        }

        fun onMoveRight(button: Button) {
            button.sendKeyEvent("", KeyCode.RIGHT, KeyEvent.KEY_PRESSED, txtFormula)
            button.sendKeyEvent("", KeyCode.RIGHT, KeyEvent.KEY_RELEASED, txtFormula)
            releaseKey()
        }

        init {
            // This listener is registered when the pad is built, so it records caret moves in
            // either mode, not only while the qwerty pad is shown.
            txtFormula.caretPositionProperty().addListener { _, _, newValue ->
                carotPosition = newValue.toInt()
            }
            capsLockDownProperty.bind(btnCapsLock.selectedProperty())
            // Shift state chains toggleShift, isShifted, shiftDownProperty, btnLShift and
            // btnRShift, so selecting any one selects all of them.
            shiftDownProperty.bindBidirectional(isShifted)

            btnLShift.selectedProperty().bindBidirectional(shiftDownProperty)
            btnRShift.selectedProperty().bindBidirectional(btnLShift.selectedProperty())

            ctrlDownProperty.bind(btnCtrl.selectedProperty())

            //binding button events
            btnBackQuote.bindKey(Pair("`", KeyCode.BACK_QUOTE), Pair("~", KeyCode.BACK_QUOTE))
            btnOne.bindKey(Pair("1", KeyCode.DIGIT1), Pair("!", KeyCode.DIGIT1))
            btnTwo.bindKey(Pair("2", KeyCode.DIGIT2), Pair("@", KeyCode.DIGIT2))
            btnTree.bindKey(Pair("3", KeyCode.DIGIT3), Pair("#", KeyCode.DIGIT3))
            btnFour.bindKey(Pair("4", KeyCode.DIGIT4), Pair("$", KeyCode.DIGIT4))
            btnFive.bindKey(Pair("5", KeyCode.DIGIT5), Pair("%", KeyCode.DIGIT5))
            btnSix.bindKey(Pair("6", KeyCode.DIGIT6), Pair("^", KeyCode.DIGIT6))
            btnSeven.bindKey(Pair("7", KeyCode.DIGIT7), Pair("&", KeyCode.DIGIT7))
            btnEight.bindKey(Pair("8", KeyCode.DIGIT8), Pair("*", KeyCode.DIGIT8))
            btnNine.bindKey(Pair("9", KeyCode.DIGIT9), Pair("(", KeyCode.DIGIT9))
            btnZero.bindKey(Pair("0", KeyCode.DIGIT0), Pair(")", KeyCode.DIGIT0))
            btnDash.bindKey(Pair("-", KeyCode.SUBTRACT), Pair("_", KeyCode.SUBTRACT))
            btnEqual.bindKey(Pair("=", KeyCode.EQUALS), Pair("+", KeyCode.EQUALS))

            // Tab is inserted as text directly, not sent as key events, and it leaves shift and
            // ctrl as they are.
            btnTab.setOnAction {
                txtFormula.insertText(txtFormula.caretPosition, "\t")
            }
            btnQ.bindKey(Pair("q", KeyCode.Q), Pair("Q", KeyCode.Q))
            btnW.bindKey(Pair("w", KeyCode.W), Pair("W", KeyCode.W))
            btnE.bindKey(Pair("e", KeyCode.E), Pair("E", KeyCode.E))
            btnR.bindKey(Pair("r", KeyCode.R), Pair("R", KeyCode.R))
            btnT.bindKey(Pair("t", KeyCode.T), Pair("T", KeyCode.T))
            btnY.bindKey(Pair("y", KeyCode.Y), Pair("Y", KeyCode.Y))
            btnU.bindKey(Pair("u", KeyCode.U), Pair("U", KeyCode.U))
            btnI.bindKey(Pair("i", KeyCode.I), Pair("I", KeyCode.I))
            btnO.bindKey(Pair("o", KeyCode.O), Pair("O", KeyCode.O))
            btnP.bindKey(Pair("p", KeyCode.P), Pair("P", KeyCode.P))
            btnLb.bindKey(Pair("[", KeyCode.OPEN_BRACKET), Pair("{", KeyCode.OPEN_BRACKET))
            btnRb.bindKey(Pair("]", KeyCode.CLOSE_BRACKET), Pair("}", KeyCode.CLOSE_BRACKET))
            btnBackSlash.bindKey(Pair("\\", KeyCode.BACK_SLASH), Pair("|", KeyCode.BACK_SLASH))
            btnA.bindKey(Pair("a", KeyCode.A), Pair("A", KeyCode.A))
            btnS.bindKey(Pair("s", KeyCode.S), Pair("S", KeyCode.S))
            btnD.bindKey(Pair("d", KeyCode.D), Pair("D", KeyCode.D))
            btnF.bindKey(Pair("f", KeyCode.F), Pair("F", KeyCode.F))
            btnG.bindKey(Pair("g", KeyCode.G), Pair("G", KeyCode.G))
            btnH.bindKey(Pair("h", KeyCode.H), Pair("H", KeyCode.H))
            btnJ.bindKey(Pair("j", KeyCode.J), Pair("J", KeyCode.J))
            btnK.bindKey(Pair("k", KeyCode.K), Pair("K", KeyCode.K))
            btnL.bindKey(Pair("l", KeyCode.L), Pair("L", KeyCode.L))
            btnSemiColon.bindKey(Pair(";", KeyCode.SEMICOLON), Pair(":", KeyCode.SEMICOLON))
            btnQuote.bindKey(Pair("'", KeyCode.QUOTE), Pair("\"", KeyCode.QUOTE))
            // Copies the edited text back, then hides through the logic pad's shared routine.
            btnOk.setOnAction {
                parentTextInput?.text = txtFormula.text
                customLogicPad.getHideKeyboard()
            }

            btnZ.bindKey(Pair("z", KeyCode.Z), Pair("Z", KeyCode.Z))
            btnX.bindKey(Pair("x", KeyCode.X), Pair("X", KeyCode.X))
            btnC.bindKey(Pair("c", KeyCode.C), Pair("C", KeyCode.C))
            btnV.bindKey(Pair("v", KeyCode.V), Pair("V", KeyCode.V))
            btnB.bindKey(Pair("b", KeyCode.B), Pair("B", KeyCode.B))
            btnN.bindKey(Pair("n", KeyCode.N), Pair("N", KeyCode.N))
            btnM.bindKey(Pair("m", KeyCode.M), Pair("M", KeyCode.M))
            btnComma.bindKey(Pair(",", KeyCode.COMMA), Pair("<", KeyCode.COMMA))
            btnDot.bindKey(Pair(".", KeyCode.PERIOD), Pair(">", KeyCode.PERIOD))
            btnSlash.bindKey(Pair("/", KeyCode.SLASH), Pair("?", KeyCode.SLASH))

            // The label is fixed to "Space", and without a subKey, shift still types a space.
            btnSpace.bindKey(Pair(" ", KeyCode.SPACE), label = "Space")
            // With no label and no subKey, the text binding always shows "Del". The pressed DELETE
            // event lets the field delete at the caret.
            btnDel.bindKey(Pair("Del", KeyCode.DELETE))

            // Hides without copying txtFormula back, so edits are dropped as with Cancel.
            btnHide.setOnAction {
                customLogicPad.getHideKeyboard()
            }

        }
    }

    /**
     * Each value is the call signature shown in the function list and inserted verbatim into the
     * formula.
     */
    enum class KeyboardCommand(val value: String) {
        MATH_ACOS("acos(x)"),
        ADD_MODBUS_SIGNAL("add_modbus_signal (ip, port, name, reg_type, index, value=0)"),
        ADD_MODBUS_SIGNAL_MULTI("add_ modbus_signal_multi (ip, port, slaveid=255, name=None, reg_type=DR_HOLDING_REGISTER, start_address=0, cnt=1)"),
        ADD_MODBUS_RTU_SIGNAL_MULTI("add_modbus_rtu_signal_multi (slaveid=1, port=None, baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name=None, reg_type=DR_HOLDING_REGISTER, start_address=0, cnt=1)"),
        MATH_ADD_POSE("add_pose(posx1, posx2)"),
        ADDTO_POSJ("addto(pos, add_val=None)"),
        MATH_ASIN("asin(x)"),
        MATH_ATAN("atan(x)"),
        MATH_ATAN2("atan2(y, x)"),
        MATH_CEIL("ceil(x)"),
        CHECK_FORCE_CONDITION("check_force_condition(axis, min=DR_COND_NONE, max=DR_COND_NONE, ref=None)"),
        CHECK_MOTION("check_motion()"),
        CHECK_ORIENTATION_CONDITION("check_orientation_condition(axis, min=pos1, max=pos2, ref=None, mod = DR_MV_MOD_ABS)"),
        CHECK_ORIENTATION_CONDITION2("check_orientation_condition(axis, min=DR_COND_NONE, max=DR_COND_NONE, ref=None, mod = DR_MV_MOD_REL, pos=None)"),
        CHECK_POSITION_CONDITION("check_position_condition(axis, min=DR_COND_NONE, max=DR_COND_NONE, ref=None, mod = DR_MV_MOD_ABS, pos=None)"),
        CLIENT_SOCKET_READ("client_socket_read(sock, length=-1, timeout=-1)"),
        CLIENT_SOCKET_STATE("client_socket_state(sock)"),
        MATH_COS("cos(x)"),
        CROSS_POSE("cross_pose(posx1, posx2)"),
        MATH_D2R("d2r(x)"),
        DOT_POSE("dot_pose(posx1, posx2)"),
        ESTIMATE_LOAD("estimate_load()"),
        MATH_EUL2ROTM("eul2rotm([alpha, beta, gamma])"),
        MATH_EUL2ROTVEC("eul2rotvec([alpha, beta, gamma])"),
        FKIN("fkin(pos)"),
        MATH_FLOOR("floor(x)"),
        GET_ANALOG_INPUT("get_analog_input(ch)"),
        GET_CONTROL_MODE("get_control_mode()"),
        GET_CONTROL_SPACE("get_control_space()"),
        GET_CURRENT_POSJ("get_current_posj()"),
        GET_CURRENT_POSX("get_current_posx(ref)"),
        GET_CURRENT_ROTM("get_current_rotm()"),
        GET_CURRENT_SOLUTION_SPACE("get_current_solution_space()"),
        GET_CURRENT_TOOL_FLANGE_POSX("get_current_tool_flange_posx()"),
        GET_CURRENT_VELJ("get_current_velj()"),
        GET_CURRENT_VELX("get_current_velx()"),
        GET_DESIRED_POSJ("get_desired_posj()"),
        GET_DESIRED_POSX("get_desired_posx(ref)"),
        GET_DESIRED_VELJ("get_desired_velj()"),
        GET_DESIRED_VELX("get_desired_velx()"),
        GET_DIGITAL_INPUT("get_digital_input(index)"),
        GET_DIGITAL_INPUTS("get_digital_inputs(bit_list)"),
        GET_DIGITAL_INPUTS2("get_digital_inputs(bit_start, bit_end)"),
        MATH_GET_DISTANCE("get_distance(posx1, posx2)"),
        GET_EXTERNAL_TORQUE("get_external_torque()"),
        MATH_GET_INTERMEDIATE_POSE("get_intermediate_pose(posx, posx, alpha)"),
        GET_JOINT_TORQUE("get_joint_torque()"),
        GET_MODBUS_INPUT("get_modbus_input(iobus)"),
        GET_MODBUS_INPUTS("get_modbus_inputs(iobus_list)"),
        MATH_GET_NORMAL("get_normal(posx, posx, posx)"),
        GET_ORIENTATION_ERROR("get_orientation_error(xd, xc, axis)"),
        GET_SOLUTION_SPACE("get_solution_space(posj)"),
        GET_TOOL_DIGITAL_INPUT("get_tool_digital_input(index)"),
        GET_TOOL_DIGITAL_INPUTS("get_tool_digital_inputs(bit_list)"),
        GET_TOOL_DIGITAL_INPUTS2("get_tool_digital_inputs(bit_start, bit_end)"),
        GET_TOOL_FORCE("get_tool_force()"),
        GET_WORKPIECE_WEIGH("get_workpiece_weight()"),
        MATH_HTRANS("htrans(posx1, posx2)"),
        IKIN("ikin(posx, int)"),
        MATH_INVERSE_POSE("inverse_pose(posx)"),
        IS_DONE_BOLT_TIGHTENING("is_done_bolt_tightening(m=0, timeout=0, axis=None)"),
        MATH_LOG("log(x, base)"),
        MATH_NORM("norm(x)"),
        PARALLEL_AXIS("parallel_axis(vect, axis)"),
        PARALLEL_AXIS2("parallel_axis(x1, x2, x3, axis)"),
        MATH_POW("pow(x, y)"),
        MATH_R2D("r2d(x)"),
        MATH_RANDOM("random()"),
        RESET_WORKPIECE_WEIGHT("reset_workpiece_weight()"),
        MATH_ROTM2EUL("rotm2eul(rotm)"),
        MATH_ROTM2ROTVEC("rotm2rotvec(rotm)"),
        MATH_ROTVEC2EUL("rotvec2eul([rx, ry, rz])"),
        MATH_ROTVEC2ROTM("rotvec2rotm([rx, ry, rz])"),
        MATH_ROTX("rotx(deg)"),
        MATH_ROTY("roty(deg)"),
        MATH_ROTZ("rotz(deg)"),
        SERIAL_READ("serial_read(ser, length=-1, timeout=-1)"),
        SERIAL_STATE("serial_state(ser)"),
        SERVER_SOCKET_READ("server_socket_read(sock, length=-1, timeout=-1)"),
        SERVER_SOCKET_STATE("server_socket_state(sock)"),
        MATH_SIN("sin(x)"),
        MATH_SQRT("sqrt(x)"),
        MATH_SUBTRACT_POSE("subtract_pose(posx1, posx2)"),
        MATH_TAN("tan(x)"),
        THREAD_STATE("thread_state(th_id)"),
        TP_GET_USER_INPUT("tp_get_user_input(message, input_type)"),
        TP_LOG("tp_log(message)"),
        TP_PROGRESS("tp_progress(cur_progress, total_progress)"),
        UNIT_POSE("unit_pose(posx1)"),
        VS_CONNECT("vs_connect(server IP, port)"),
        VS_REQUEST("vs_request(cmd)"),
        VS_RESULT("vs_result()"),
        POSB("posb(seg_type, posx1, posx2=None, radius=0)"),
        POSJ("posj(0, 0, 0, 0, 0, 0)"),
        POSX("posx(0, 0, 0, 0, 0, 0)"),
        TRANS("trans(posx, posx, DR_BASE)"),

        SET_VELJ("set_velj(vel)"),
        SET_ACCJ("set_accj(acc)"),
        SET_VELX_SINGLE("set_velx(vel)"),
        SET_VELX("set_velx(vel1, vel2)"),
        SET_ACCX_SINGLE("set_accx(acc)"),
        SET_ACCX("set_accx(acc1, acc2)"),
        BEGIN_BLEND("begin_blend(radius=0)"),
        END_BLEND("end_blend()"),

        SET_USER_CART_COORD("set_user_cart_coord(posx1, posx2, posx3, posx)"),
        GET_FUNCTION_INPUT("get_function_input(index)"),
        WAIT_FUNCTION_INPUT("wait_function_input(timeOutSec)"),

        FOCAS_READ_BIT("focas_pmc_read_bit(handle, addr_type, start_num, bit_offset)"),
        FOCAS_READ_CHAR("focas_pmc_read_char(handle, addr_type, start_num, read_count)"),
        FOCAS_READ_WORD("focas_pmc_read_word(handle, addr_type, start_num, read_count)"),
        FOCAS_READ_LONG("focas_pmc_read_long(handle, addr_type, start_num, read_count)"),
        FOCAS_READ_FLOAT("focas_pmc_read_float(handle, addr_type, start_num, read_count)"),
        FOCAS_READ_DOUBLE("focas_pmc_read_double(handle, addr_type, start_num, read_count)"),
        ;
        /**
         * Returning value here is what makes the function list show and insert signatures instead
         * of enum names.
         */
        override fun toString(): String {
            return value
        }
    }
}
