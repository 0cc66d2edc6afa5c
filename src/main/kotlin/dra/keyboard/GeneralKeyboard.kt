/*
 * Builds an on-screen keyboard. During construction it asks the subclass for key groups through
 * getKeys, lays each group out as a centered row in a vertical box inside the root AnchorPane, and
 * turns each key into a button according to its type. When a code key is pressed, it fires
 * synthetic KeyEvents at the target node or at the scene's focus owner, and the character it sends
 * depends on the CapsLock and Shift state. Five boolean properties hold the modifier state, which
 * the label bindings, the event builder and subclasses all share. update shows or hides the
 * keyboard and its optional container according to focus.
 */
package dra.keyboard

import javafx.beans.binding.Bindings
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.EventType
import javafx.geometry.Pos
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ButtonBase
import javafx.scene.control.ContentDisplay
import javafx.scene.control.ToggleButton
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Polygon
import tornadofx.xor

/**
 * 通用的键盘基类，需要定义各个按键的标签、样式、行为
 * <p>
 *     作用：
 * <ul>
 *     <li>设置键盘布局</li>
 *     <li>设置键盘按键的长短和标签</li>
 *     <li>设置键盘按键的样式</li>
 * </ul>
 *
 * @param target 目标节点
 */
abstract class GeneralKeyboard(val target: ReadOnlyObjectProperty<Node>? = null)
    : KeyboardInterface {

    // 默认初始高度
    companion object {
        /**
         * This value lives in the companion object, so every keyboard instance shares it.
         */
        var keyboardHeight = 262.0
    }

    /**
     * Returns the root's current laid-out height, which is 0 until the root has been laid out.
     */
    override fun parentHeight() = root.height

    // 整个键盘的根节点
    protected val root = AnchorPane()

    // the lock down property of CapsLock key
    protected val capsLockDownProperty: BooleanProperty = SimpleBooleanProperty(false)
    // the lock down property of Shift key
    protected val shiftDownProperty: BooleanProperty = SimpleBooleanProperty(false)
    // the lock down property of Ctrl key
    protected val ctrlDownProperty: BooleanProperty = SimpleBooleanProperty(false)
    // the lock down property of Alt key
    protected val altDownProperty: BooleanProperty = SimpleBooleanProperty(false)
    // the lock down property of Meta key
    protected val metaDownProperty: BooleanProperty = SimpleBooleanProperty(false)

    /**
     * This is called from the base init block, so it runs before any subclass property
     * initializers do, and an implementation cannot rely on them.
     */
    protected abstract fun getKeys(): ArrayList<KeyGroup>
    /**
     * 创建键盘按键的布局
     */
    init {
        // The properties above are declared earlier in the class body, so root and the modifier
        // properties already exist when this block runs.
        val vBox = VBox().apply {
            styleClass.add("spacing10")
        }

        root.children.add(vBox)
        root.addEventFilter(TouchEvent.TOUCH_PRESSED) {
            // the filter leaves touch presses untouched
        }
        // Each KeyGroup becomes one HBox row, added to the VBox in list order, and its keys are
        // added left to right.
        val keyGroups = getKeys()
        keyGroups.forEach {
            val hBox = HBox().apply {
                for (style in it.styles) {
                    styleClass.add(style)
                }
                alignment = Pos.CENTER
                for (style in it.styles) {
                    styleClass.add(style)
                }
            }
            vBox.children.add(hBox)
            it.keys.forEach { key ->
                val keyButton = createKeyButton(key)
                touchArm(keyButton)
                hBox.children.add(keyButton)
            }

        }
    }

    /**
     * 保障TouchEvent中的按键能否正常响应了Action事件
     */
    private fun touchArm(button: ButtonBase) {
        // Arms the button as soon as a touch press arrives, because a button only fires its action
        // on release while it is armed.
        button.setOnTouchPressed {
            button.arm()
        }
    }

    /**
     * init the specific key
     */
    private fun createKeyButton(key: Key) : ButtonBase {
        return when (key) {
            is ModifierKey -> {
                // Modifier keys get no action handler here. The label is assigned after decorate
                // runs, so it overrides any text that decorate sets.
                ToggleButton().apply {
                    isFocusTraversable = false
                    key.decorate?.invoke(this)
                    text = key.label
                }
            }
            is CodeKey -> {
                // Code and function keys are not focus traversable, so pressing them leaves focus
                // on the input, and scene.focusOwner can still serve as the target.
                Button().apply { isFocusTraversable = false
                    key.decorate?.invoke(this)
                    when(key.code) {
                        KeyCode.LEFT -> {
                            // The vertices (15,5), (15,15) and (5,10) form a triangle whose tip
                            // points left.
                            val arrow = Polygon(
                                15.0,5.0, 15.0, 15.0,5.0,10.0)
                                .apply {
                                    style = "-fx-fill: -fx-mark-color;"
                                }
                            graphic = arrow
                            contentDisplay = ContentDisplay.GRAPHIC_ONLY
                        }
                        KeyCode.RIGHT -> {
                            val arrow = Polygon(
                                5.0,5.0, 5.0, 15.0,15.0,10.0)
                                .apply {
                                    style = "-fx-fill: -fx-mark-color;"
                                }
                            graphic = arrow
                            contentDisplay = ContentDisplay.GRAPHIC_ONLY

                        }
                        else -> {
                            // 大写
                            val letter = SimpleBooleanProperty(
                                key.text.let { it != null && (1 == it.length && it[0].isLetter()) })
                            // Upper case applies when CapsLock is down and the key text is a
                            // single letter, then flips with Shift. For example, CapsLock on with
                            // Shift down on "a" gives true xor true = false, which shows the
                            // primary text. A non-null label always wins over both texts.
                            val binding = capsLockDownProperty.and(letter)
                            textProperty().bind(Bindings.`when`(shiftDownProperty.xor(
                                binding)).then(key.label ?: key.secondaryText ?: key.text)
                                .otherwise(key.label ?: key.text))
                        }
                    }
                    setOnAction {
                        // 发送各种事件
                        val targetNode = target?.get()
                            ?: this@GeneralKeyboard.view().scene.focusOwner
                        // If there is no target node, no events are sent and releaseModifierKey is
                        // not called.
                        targetNode?.let { targetNode ->
                            sendKeyEvent(this@apply, targetNode, KeyEvent.KEY_PRESSED, key)
                            sendKeyEvent(this@apply, targetNode, KeyEvent.KEY_RELEASED, key)
                            // Navigation and control keys send only press and release events,
                            // without KEY_TYPED.
                            if (key.code !in arrayOf(
                                    KeyCode.BACK_SPACE, KeyCode.TAB, KeyCode.ENTER,
                                    KeyCode.CAPS, KeyCode.DELETE, KeyCode.LEFT, KeyCode.RIGHT)) {
                                sendKeyEvent(this@apply, targetNode, KeyEvent.KEY_TYPED, key)
                            }
                            // Runs after the events are fired, so the modifier states that
                            // sendKeyEvent reads still apply to this key.
                            releaseModifierKey(key)
                        }
                    }
                }
            }
            is FuncKey -> {
                // 功能按钮
                Button().apply { isFocusTraversable = false
                    key.decorate?.invoke(this)
                    key.fire?.let {
                        // The handler receives the button itself as its receiver.
                        setOnAction {_ -> it.invoke(this) }
                    }
                }
            }
        }

    }


    protected abstract fun releaseModifierKey(key: CodeKey)
    internal fun sendKeyEvent(button: ButtonBase, targetNode: Node, eventType: EventType<KeyEvent>,
                              key: CodeKey) {
        val evantTarget = targetNode
        // Infix calls associate left to right, so this is (CapsLock and isLetterKey) xor Shift.
        // For example, CapsLock on, a letter key and Shift down gives false, which selects the
        // primary text.
        val shift = capsLockDownProperty.get() and key.code.isLetterKey xor shiftDownProperty.get()
        val text = (if (shift)
            key.secondaryText ?: key.text
        else key.text)
        // The chosen text goes into the event's character field and the KeyCode name goes into its
        // text field. The shift flag reports only the Shift property, not the computed case.
        targetNode.fireEvent(KeyEvent(button, evantTarget, eventType, text,
            key.code.toString(), key.code, shiftDownProperty.get(),
            ctrlDownProperty.get(), altDownProperty.get(), metaDownProperty.get()))
    }

    // method from interface KeyboardInterface
    override fun view(): Node = root
    /**
     * Focus sets the visibility of both the container and the root, and onFinish runs only after
     * they are updated.
     */
    override fun update(target: Node, isFocused: Boolean, onFinish: (() -> Unit)?) {
        keyboardContainer?.isVisible = isFocused
        root.isVisible = isFocused
        onFinish?.invoke()
    }
    override fun exceptionalNodes(): List<Node>? = null

    // to switch language
    abstract fun changeLanguage()

    var keyboardContainer: Parent? = null

    /**
     * Stores the container so that update can toggle its visibility together with the root.
     */
    override fun keyboardContainer(parent: Parent?) {
        keyboardContainer = parent
    }
}
