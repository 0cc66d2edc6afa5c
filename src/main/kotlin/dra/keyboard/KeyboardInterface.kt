package dra.keyboard

import javafx.scene.Node
import javafx.scene.Parent

/**
 * Keyboard interface
 *
 */
interface KeyboardInterface {
    /**
     * get view of keyboard
     *
     * @return keyboard node
     */
    fun view(): Node

    /**
     * update by the target node
     *
     * @param target target node
     * @param isFocused whether the target is focused during modification
     * @param onFinish run on finish the modification
     */
    fun update(target: Node, isFocused: Boolean, onFinish: (() -> Unit)? = null)

    /**
     * get the parent height
     *
     * @return height of the keyboard's parent
     */
    fun parentHeight(): Double

    /**
     * The result is nullable, so callers must handle both null and an empty list.
     */
    fun exceptionalNodes(): List<Node>?

    fun keyboardContainer(parent: Parent?)
}
