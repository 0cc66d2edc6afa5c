/*
 * Holds one shared instance each of a numeric, a custom-logic and an English keyboard, built
 * lazily on first use, and routes nodes to them through a KeyboardManager. init adds all three
 * views to a root and imports the stylesheet. bindScene stores the scene and hands the English
 * keyboard to the manager for that scene. Each keyboard's parentHeight reads the stored scene, so
 * it reports 0.0 until bindScene has run. The signal setters only store supplier lambdas on the
 * custom keyboard.
 */
package dra.keyboard

import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.Scene
import tornadofx.importStylesheet
import tornadofx.plusAssign

/**
 * KeyboardInstance controller
 *
 * This equals the public interface of the inner keyboard instance.
 */
object KeyboardInstance {
    /**
     * Null until bindScene; every parentHeight override falls back to 0.0 while it is null.
     */
    private var scene: Scene? = null

    /**
     * Lazy, so the keyboard is built on first access, whether from init, hideKeyboard, editBy or a
     * setter.
     */
    private val numericKeyboard: KeyboardInterface by lazy {
        object : NumericKeyboard() {
            override fun changeLanguage() {}
            override fun parentHeight(): Double = scene?.height ?: 0.0
        }
    }

    private val customKeyboard: KeyboardInterface by lazy {
        object : CustomLogicKeyboard() {
            override fun parentHeight(): Double = scene?.height ?: 0.0
        }
    }

    private val englishKeyboard: KeyboardInterface by lazy {
        object : EnglishKeyboard() {
            override fun changeLanguage() {}
            override fun parentHeight(): Double = scene?.height ?: 0.0
        }
    }

    private val keyboardManager = KeyboardManager()

    /**
     * Force to hide the keyboard.
     */
    fun hideKeyboard() {
        (numericKeyboard as NumericKeyboard).hideKeyboard
        (englishKeyboard as EnglishKeyboard).getHideKeyboard()
        (customKeyboard as CustomLogicKeyboard).CustomLogicPad().getHideKeyboard()
    }

    /**
     * Init the keyboards into [root] and import the keyboard stylesheet.
     */
    fun init(root: Parent) {
        // Imported before the views are added to the root.
        importStylesheet("/static/css/keyboard.css")
        root += numericKeyboard.view()
        root += customKeyboard.view()
        root += englishKeyboard.view()
    }

    /**
     * Bind the keyboard to a [Scene] for managing keyboard to be shown when needed.
     */
    fun bindScene(scene: Scene) {
        this.scene = scene
        // Only the English keyboard is given to the manager for the whole scene; the numeric and
        // custom keyboards are reached only through editBy.
        keyboardManager.manage(scene, englishKeyboard)
    }

    /**
     * Edit by a [NumericKeyboard].
     *
     * @see NumericKeyboard
     */
    fun numericKeyboard(node: Node) {
        keyboardManager.editBy(node, numericKeyboard)
    }
    fun customKeyboard(node: Node) {
        keyboardManager.editBy(node, customKeyboard)
    }

    /**
     * The cast holds because the lazy object subclasses CustomLogicKeyboard; calling this also
     * forces that keyboard to be built.
     */
    fun setDigitalInputSignals(digitalInputSignals: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).digitalInputSignals = digitalInputSignals
    }

    fun setToolInputSignals(toolInputSignals: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).toolInputSignals = toolInputSignals
    }

    fun setDigitalOutputSignals(digitalOutputSignals: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).digitalOutputSignals = digitalOutputSignals
    }

    fun setToolOutputSignals(toolOutputSignals: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).toolOutputSignals = toolOutputSignals
    }

    fun setModBusInputSignals(modBusInputSignals: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).modBusInputSignals = modBusInputSignals
    }

    fun setModBusOutputSignals(modBusOutputSignals: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).modBusOutputSignals = modBusOutputSignals
    }

    /**
     * Each entry pairs a name with a list of integers.
     */
    fun setModBusMultipleSignals(modBusMultipleSignals: (() -> List<Pair<String, List<Int>>>)?) {
        (customKeyboard as CustomLogicKeyboard).modBusMultipleSignals = modBusMultipleSignals
    }

    fun setVariables(variables: (() -> List<String>)?) {
        (customKeyboard as CustomLogicKeyboard).variables = variables
    }
}
