/*
 * Shows a script in a popup both as an editable code area with line numbers and highlighting and
 * as a list of per-line entries flagged for a recorded run error or syntax errors. The scriptText
 * property holds the text the list is built from; switching to the view tab copies the editor text
 * into it and rebuilds the list. The reduce button sends the text back through the channel.
 * Run-error lines come from a CRC32 match against LastCustomCodeError, and syntax-error lines come
 * from invalidFunctions and invalidVariables, which refresh replaces by calling getInvalidSyntax.
 */
package dra.common.view

import dra.common.Quadruple
import dra.fx.actionFx
import dra.fx.bind
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.control.Tab
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyCodeCombination
import javafx.scene.input.KeyEvent
import java.util.zip.CRC32
import kotlinx.coroutines.channels.SendChannel
import org.fxmisc.richtext.CodeArea
import org.fxmisc.richtext.LineNumberFactory
import richtext.keywords.RichTextHighlight
import tornadofx.Fragment
import tornadofx.visibleWhen

class CustomCodeLargePopup(
    channel: SendChannel<in String>,
    text: String? = "",
    invalidFunctions: MutableList<Pair<Int, String>>,
    invalidVariables: MutableList<Pair<Int, String>>,
    private val checkLastError: Boolean = false,
    getInvalidSyntax: (String) -> Pair<MutableList<Pair<Int, String>>, MutableList<Pair<Int, String>>>
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/CustomCodeLargeView.fxml")
    private val reduce: Button by fxid()

    private val fxRefresh: Button by fxid()
    private val viewMode: Tab by fxid()
    internal val scriptContents: CodeArea by fxid()
    /**
     * Starts from the constructor text, which may be null; init turns null into an empty string
     * before the editor is filled.
     */
    internal val scriptText = SimpleStringProperty(text)

    internal val scriptList: ListView<Quadruple<Int, Boolean, Boolean, String>> by fxid()
    private val scriptLines = FXCollections.observableArrayList<Quadruple<Int, Boolean, Boolean, String>>()
    private val isViewMode = SimpleBooleanProperty(true)

    /**
     * These are vars so that refresh can swap in the lists returned by getInvalidSyntax. The lists
     * first passed in are cleared before the swap, so a caller holding them sees them emptied.
     */
    internal var invalidFunctions = invalidFunctions
    internal var invalidVariables = invalidVariables

    init {
        // Ctrl+Z is consumed before the CodeArea handles it, so that shortcut has no effect in the
        // editor.
        scriptContents.addEventFilter(KeyEvent.KEY_PRESSED) {
            if (KeyCodeCombination(KeyCode.Z, KeyCodeCombination.CONTROL_DOWN).match(it)) {
                it.consume()
            }
        }
        reduce.actionFx {
            channel.send(when (this@CustomCodeLargePopup.scriptText.value) {
                null -> ""
                else -> {
                    // Copies the editor text first, so edits made without switching back to the
                    // view tab are still sent.
                    if (this@CustomCodeLargePopup.scriptText.value != scriptContents.text) {
                        this@CustomCodeLargePopup.scriptText.value = scriptContents.text
                    }
                    this@CustomCodeLargePopup.scriptText.value
                }
            })
        }
        fxRefresh.visibleWhen(isViewMode)
        fxRefresh.actionFx {
            // Checks scriptText, which holds the editor text as of the last switch to the view tab
            // or the last send.
            getInvalidSyntax(scriptText.value).apply {
                this@CustomCodeLargePopup.invalidFunctions.clear()
                this@CustomCodeLargePopup.invalidVariables.clear()
                this@CustomCodeLargePopup.invalidFunctions = this.first
                this@CustomCodeLargePopup.invalidVariables = this.second
                updateScriptLines()
                val errorLine = getPlayErrorLine()
                if (errorLine >= 0) {
                    Platform.runLater {
                        scriptList.selectionModel.selectIndices(errorLine)
                        scriptList.scrollTo(errorLine)
                    }
                }
                // This is queued after the run-error selection, so when both kinds of error exist,
                // the scroll to the first syntax error runs last.
                getSyntaxErrorLines().firstOrNull()?.let { err ->
                    Platform.runLater {
                        scriptList.selectionModel.selectIndices(err.first)
                        scriptList.scrollTo(err.first)
                    }
                }
            }
            // Forces existing cells to redraw with the rebuilt flags.
            scriptList.refresh()
        }
        if (this.scriptText.value == null) {
            this.scriptText.value = ""
        }

        scriptContents.stylesheets.add(RichTextHighlight(scriptContents).javaClass.getResource("/richtext/css/richtext.css").toExternalForm())
        scriptContents.paragraphGraphicFactory = LineNumberFactory.get(scriptContents)
        RichTextHighlight(scriptContents).highlight()
        // Runs after the null check above, so the editor never receives a null text.
        scriptContents.replaceText(this.scriptText.value)
        scriptContents.isWrapText = true

        // UI構築
        scriptList.items.bind(scriptLines)
        scriptList.cellFormat {graphic = CustomCodeCell(it).root}

        // isViewMode also controls whether the refresh button is visible.
        viewMode.setOnSelectionChanged {
            isViewMode.set(viewMode.isSelected)
            if (viewMode.isSelected) {
                if (this@CustomCodeLargePopup.scriptText.value != scriptContents.text) {
                    this@CustomCodeLargePopup.scriptText.value = scriptContents.text
                }
                updateScriptLines()
            }
        }
        updateScriptLines()
        val errorLine = getPlayErrorLine()
        if (errorLine >= 0) {
            Platform.runLater {
                scriptList.selectionModel.selectIndices(errorLine)
                scriptList.scrollTo(errorLine)
            }
        }
        getSyntaxErrorLines().firstOrNull()?.let { err ->
            Platform.runLater {
                scriptList.selectionModel.selectIndices(err.first)
                scriptList.scrollTo(err.first)
            }
        }
    }
    private fun getSyntaxErrorLines(): List<Pair<Int, String>> {
        // Sorting by line index makes firstOrNull give the earliest error. For example, functions
        // [(5, f)] and variables [(2, v)] give [(2, v), (5, f)].
        return (invalidFunctions + invalidVariables).sortedBy {it.first}
    }
    /**
     * Returns -1 unless checkLastError is set and the CRC32 of the text's UTF-8 bytes equals the
     * stored crc32, so a recorded error line only applies to the exact same text.
     */
    private fun getPlayErrorLine(): Int {
        return if (checkLastError) {
            val crc = CRC32()
            crc.update(scriptText.value?.toByteArray() ?: byteArrayOf())
            val pt = crc.value
            if (LastCustomCodeError.crc32 != null && pt == LastCustomCodeError.crc32) {
                LastCustomCodeError.line
            } else { -1 }
        } else { -1 }
    }

    /**
     * The error indexes are 0-based, like the split index, but each key gets line+1. For example,
     * "a\nb" with a run error at 1 gives entries numbered 1 and 2, with the second one flagged. A
     * trailing newline adds a final empty entry.
     */
    internal fun updateScriptLines() {
        val errorLine = getPlayErrorLine()
        val slines = getSyntaxErrorLines().map {it.first}
        with(scriptLines) {
            clear()
        }
        scriptText.value?.let {
            scriptLines.addAll(it.splitToSequence("\n")
                .mapIndexed {line, s -> mkCustomCodeKey(line+1, line == errorLine, line in slines, s)}
            )
        }
    }
}
