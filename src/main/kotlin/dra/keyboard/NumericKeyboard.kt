/*
 * Builds an on-screen numeric keypad on the general keyboard base. getKeys supplies one key group
 * in which each key gets its own size and style classes. The root starts hidden, and update
 * positions the view from the parent's height before delegating to the base class. Hiding always
 * requests focus on the view first and is reached from the Hide key, from releasing Enter, or from
 * reading the hideKeyboard property.
 */
package dra.keyboard

import javafx.beans.property.ReadOnlyObjectProperty
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.input.KeyCode
import javafx.scene.layout.Region

abstract class NumericKeyboard(target: ReadOnlyObjectProperty<Node>? = null): GeneralKeyboard(target) {

    /**
     * Builds a new list on each call with a single group; digits, minus, period and arrows share
     * the 60 by 80 default size, while Tab, Hide, Back Space and Enter get wider sizes and their
     * own style classes.
     */
    override fun getKeys(): ArrayList<KeyGroup> =
            arrayListOf(
            keyGroup("number","spacing4") {
                key(CodeKey(KeyCode.TAB, "Tab")) {
                    decorate { it.setPrefSize(100.0, 80.0); it.styleClass.addAll("tab","func") }
                }
                key(FuncKey()) {
                    fire { hideKeyboard() }
                    decorate {
                        // The cast assumes the region built for FuncKey is a Button and would
                        // throw otherwise.
                        it.setPrefSize(70.0, 80.0); it.styleClass.addAll("func","hide"); (it as Button).text = "Hide"
                    }
                }
                key(CodeKey(KeyCode.DIGIT1, "1")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT2, "2")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT3, "3")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT4, "4")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT5, "5")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT6, "6")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT7, "7")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT8, "8")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT9, "9")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.DIGIT0, "0")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.SUBTRACT, "-")){
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.PERIOD, ".")) {
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.LEFT)) {
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.RIGHT)) {
                    decorate { defaultDecoration(it) }
                }
                key(CodeKey(KeyCode.BACK_SPACE, label = "Back Space")) {
                    // Wrapping lets the two-word label break across lines in the 70-pixel-wide
                    // key.
                    decorate { it.setPrefSize(70.0, 80.0); it.styleClass.addAll("func","delete"); (it as Button).isWrapText = true }
                }
                key(CodeKey(KeyCode.ENTER, label = "Enter")) {
                    decorate { it.setPrefSize(118.0, 80.0); it.styleClass.addAll("init","enter") }
                }
            })

    fun defaultDecoration(region: Region) {
        // With mnemonic parsing off, label text is shown as written instead of treating
        // underscores as mnemonic markers.
        if (region is Button) region.isMnemonicParsing = false
        region.prefWidth = 60.0; region.prefHeight = 80.0
    }

    /**
     * Only Enter reacts here, so releasing it closes the keyboard; other keys are ignored and the
     * base implementation is not called.
     */
    override fun releaseModifierKey(key: CodeKey) {
        if(key.code == KeyCode.ENTER) hideKeyboard()
    }

    fun hideKeyboard() {
        // Take focus away from the edited field before hiding the keyboard
        view().requestFocus()
        view().isVisible = false
    }

    init {
        // The id and the classes keyboard and num let stylesheets target this keyboard.
        root.isVisible = false; root.id = "NumericKeyboard"; root.styleClass.addAll("keyboard","num")
    }

    /**
     * Reading this property hides the keyboard, because its getter calls hideKeyboard() every
     * time.
     */
    val hideKeyboard get() = hideKeyboard()

    override fun update(target: Node, isFocused: Boolean, onFinish: (() -> Unit)?) {
        // Place the keyboard near the bottom edge of its parent
        view().translateY = parentHeight() - 120
        // With a parent 600 pixels high, the view is moved to translateY 480 before the base
        // update runs.
        super.update(target, isFocused, onFinish)
    }

}
