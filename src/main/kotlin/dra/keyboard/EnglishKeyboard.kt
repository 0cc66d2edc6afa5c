/*
 * Builds an English on-screen keyboard over GeneralKeyboard. It styles and hides the root, and
 * binds the modifier state properties to the caps lock, shift and ctrl toggle buttons. Row
 * builders call back into its decoration helpers, and its show, move and hide methods set the
 * view's translateY and visibility.
 */
package dra.keyboard

import javafx.beans.property.ReadOnlyObjectProperty
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.ButtonBase
import javafx.scene.control.ToggleButton
import javafx.scene.layout.Region

abstract class EnglishKeyboard(target: ReadOnlyObjectProperty<Node>? = null): GeneralKeyboard(target) {

    internal lateinit var capsLockButton: ToggleButton

    internal lateinit var lshiftButton: ToggleButton

    internal lateinit var rshiftButton: ToggleButton

    internal lateinit var ctrlButton: ToggleButton

    init {
        with(root) {
            isVisible = false
            id = "EnglishKeyboard"
            styleClass.add("keyboard")
            styleClass.add("lang")
        }
        // The lateinit toggle buttons must already be assigned when this block runs; reading one
        // earlier throws UninitializedPropertyAccessException.
        capsLockDownProperty.bind(capsLockButton.selectedProperty())
        // Only the left shift feeds shiftDownProperty; the right shift reaches it through the
        // bidirectional binding below.
        shiftDownProperty.bind(lshiftButton.selectedProperty())
        ctrlDownProperty.bind(ctrlButton.selectedProperty())
        // Both shift keys share one selection state
        lshiftButton.selectedProperty().bindBidirectional(rshiftButton.selectedProperty())
    }

    /**
     * Sizes an ordinary key at 70 by 40 and turns off mnemonic parsing, so an underscore in a
     * label shows as written.
     */
    internal fun defaultDecoration(region: Region) {
        with(region) {
            (this as? Button)?.isMnemonicParsing = false
            prefWidth = 70.0
            prefHeight = 40.0
        }
    }

    /**
     * Same as defaultDecoration, but 74 wide.
     */
    internal fun firstRowDecoration(region: Region) {
        with(region) {
            (this as? Button)?.isMnemonicParsing = false
            prefWidth = 74.0
            prefHeight = 40.0
        }
    }

    override fun getKeys(): ArrayList<KeyGroup> = arrayListOf(
        keyGroup("spacing15", op = FirstRowKeys(this)),
        keyGroup("spacing15", op = SecondRowKeys(this)),
        keyGroup("spacing15", op = EnglishLetterRow(this)),
        keyGroup("spacing15", op = LowerRow(this)),
        keyGroup("spacing10", op = GetKeysKeyGroup(this))
    )

    /**
     * Ignores key and clears shift and ctrl, while caps lock stays latched; clearing lshift also
     * clears rshift through the shared binding.
     */
    override fun releaseModifierKey(key: CodeKey) {
        lshiftButton.isSelected = false
        ctrlButton.isSelected = false
    }

    // Toggles between the default position and the bottom of the parent, marking the button with "up" while moved
    internal fun moveKeyboard(buttonBase: ButtonBase) {
        buttonBase.styleClass.remove("up")
        if (view().translateY == 0.0) {
            // For example, parent height 600 and keyboard height 250 give translateY 350.
            view().translateY = parentHeight() - keyboardHeight
            buttonBase.styleClass.add("up")
        } else {
            view().translateY = 0.0
        }
    }

    fun getHideKeyboard() {
        hideKeyboard()
    }

    internal fun hideKeyboard() {
        // Focus moves to the keyboard view first, so the target loses focus before the keyboard is
        // hidden.
        view().requestFocus()
        keyboardContainer?.isVisible = false
        view().isVisible = false
    }

    override fun update(target: Node, isFocused: Boolean, onFinish: (() -> Unit)?) {
        // Each update puts the view back at the bottom position before the base class handles the
        // target.
        view().translateY = parentHeight() - keyboardHeight
        super.update(target, isFocused, onFinish)
    }

}
