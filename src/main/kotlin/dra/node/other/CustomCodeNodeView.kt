/*
 * A property editor for a custom code node that lets the user choose between a single-line entry
 * and a multi-line script, with each input bound to a view model. The two type radio buttons share
 * a toggle group bound to model.type, and two boolean bindings derived from that type enable
 * either the single field or the script area with its expand and open buttons. Confirm stays
 * enabled while the model is dirty and hands off to a separate action, while getInvalidSyntaxNames
 * scans text for names that Keyword.validate rejects. onDock resets the name lists, the scroll
 * position and the single field each time the view is shown.
 */
package dra.node.other

import dra.common.Keyword
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.NodePropertyView
import dra.node.applyFunctionalField
import java.io.BufferedReader
import java.io.StringReader
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.isNotBlank

class CustomCodeNodeView : BaseView(), NodePropertyView {

    internal val loading: LoadingView by inject(scope)
    internal val popupView: PopupView by inject(scope)
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyCustomCodeView.fxml")
    val node: CustomCodeNode by param()
    val onConfirm: () -> Unit by param()
    internal val model by inject<CustomCodeNodeViewModel>(scope)

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    private val typeGroup: ToggleGroup = ToggleGroup()
    private val typeSingle: RadioButton by fxid()
    private val typeScript: RadioButton by fxid()

    internal val single: TextField by fxid()
    private val script: TextArea by fxid()
    private val expand: Button by fxid()
    private val open: Button by fxid()
    private val export: Button by fxid()

    init {
        // Both bindings recompute whenever model.type changes, so they are never true together,
        // and both are false for any value other than SINGLE or SCRIPT.
        val isSingleBinding = booleanBinding(model.type) { value == CustomCodeNode.CustomCodeType.SINGLE }
        val isScriptBinding = booleanBinding(model.type) { value == CustomCodeNode.CustomCodeType.SCRIPT }

        script.addEventFilter(KeyEvent.KEY_PRESSED) { event ->
            // Indents with spaces instead of a tab character
            if (event.code == KeyCode.TAB) {
                (event.source as? TextArea)?.replaceSelection("    ")
                // The filter runs before the TextArea's own key handling, and consuming the event
                // keeps that default TAB handling from also running.
                event.consume()
            }
        }

        confirm.apply {
            enableWhen(model.dirty)
            touchArm()
            actionFx {
                // Checks the code (empty, invalid names), then commits (CustomCodeNodeViewConfirmAction.kt).
                // The button is enabled only while the model has uncommitted edits.
                CustomCodeNodeViewConfirmAction(this@CustomCodeNodeView)(it)
            }
        }

        typeSingle.apply {
            setValue(CustomCodeNode.CustomCodeType.SINGLE)
            setToggleGroup(typeGroup)
            actionFx {
                // Selecting explicitly and then moving focus puts the cursor straight into the
                // input that this type enables.
                typeGroup.selectToggle(typeSingle)
                single.requestFocus()
            }
        }
        typeScript.apply {
            setValue(CustomCodeNode.CustomCodeType.SCRIPT)
            setToggleGroup(typeGroup)
            actionFx {
                typeGroup.selectToggle(typeScript)
                script.requestFocus()
            }
        }
        // Binding comes after both radios have joined the group, so the selection and model.type
        // track each other in both directions.
        typeGroup.bind(model.type)

        single.apply {
            enableWhen(isSingleBinding)
            bind(model.single)
            applyFunctionalField(node)
        }

        script.apply {
            enableWhen(isScriptBinding)
            bind(model.script)
        }

        expand.apply {
            enableWhen(isScriptBinding)
            touchArm()
            actionFx {
                // The binding is checked again at click time, so the popup opens only while SCRIPT
                // is the chosen type.
                if (isScriptBinding.value) {
                    // The large script editor, its text written back (CustomCodeLargePopupAction.kt).
                    CustomCodeLargePopupAction(this@CustomCodeNodeView, isScriptBinding)(it)
                }
            }
        }

        open.apply {
            enableWhen(isScriptBinding)
            touchArm()
            actionFx {
                if (isScriptBinding.value) {
                    // A script file of the task's script path loaded into the script (ScriptFileImportAction.kt).
                    ScriptFileImportAction(this@CustomCodeNodeView, isScriptBinding)(it)
                }
            }
        }

        export.apply {
            // Unlike expand and open, export depends only on the script text being non-blank,
            // whatever type is chosen.
            enableWhen(model.script.isNotBlank())
            touchArm()
            actionFx {
                // The script written to a chosen .txt file (CustomCodeExportHandler.kt).
                CustomCodeExportHandler(this@CustomCodeNodeView).handle(it)
            }
        }
    }

    /**
     * These two lists are emptied on every dock, while the scanner below builds and returns its
     * own local lists of the same names.
     */
    internal val invalidFunctions = arrayListOf<Pair<Int, String>>()
    internal val invalidVariables = arrayListOf<Pair<Int, String>>()
    /**
     * The scanner returns a pair of lists, function names first and then variable names, and each
     * entry holds a zero-based line index and a name.
     */
    val getInvalidSyntaxNames: (String) -> Pair<List<Pair<Int, String>>, List<Pair<Int, String>>> = { str ->
        val invalidFunctions = arrayListOf<Pair<Int, String>>()
        val invalidVariables = arrayListOf<Pair<Int, String>>()
        val lineIncludingFunction = "^\\s*def\\s*.+\\(.*\\)\\s*:".toRegex()
        val lineIncludingVariable = "^\\s*[a-zA-Z_][a-zA-Z_0-9]*(\\s*,\\s*[a-zA-Z_][a-zA-Z_0-9]*)*\\s*=".toRegex()
        BufferedReader(StringReader(str)).readLines().forEachIndexed { index, line ->
            line.split(";").forEach { l ->
                if (lineIncludingFunction.containsMatchIn(l)) {
                    "^\\s*def\\s*".toRegex().replace(l, "")
                        .split("(").firstOrNull()
                        ?.replace("\\s".toRegex(), "")
                        .orEmpty()
                        .let { functionName ->
                            if (functionName.isNotEmpty()) {
                                // For "def 1x(a):", removing the def prefix and cutting at '('
                                // leaves "1x", which is recorded only if Keyword.validate rejects
                                // it.
                                if (!Keyword.validate(functionName)) {
                                    invalidFunctions.add(Pair(index, functionName))
                                }
                            }
                        }
                }

                // All whitespace is removed before cutting at the first '=', so "a, b = 1, 2"
                // becomes "a,b=1,2" and leaves "a,b" as the assigned part.
                if (lineIncludingVariable.containsMatchIn(l)) {
                    "\\s".toRegex().replace(l, "")
                        .split("=").firstOrNull()
                        .orEmpty()
                        .let { v ->
                            if (v.contains(",")) {
                                // A tuple assignment is split on commas, and each name is checked
                                // and recorded on its own.
                                with(v.split(",")) {
                                    if (isNotEmpty()) {
                                        forEach { vv ->
                                            if (!Keyword.validate("\\s".toRegex().replace(vv, ""))) {
                                                invalidVariables.add(Pair(index, vv))
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!Keyword.validate(v)) {
                                    invalidVariables.add(Pair(index, v))
                                }
                            }
                        }
                }
            }
        }
        logger.info(Tag.UI.Common, "Invalid functions = $invalidFunctions")
        logger.info(Tag.UI.Common, "Invalid variables = $invalidVariables")
        Pair(invalidFunctions, invalidVariables)
    }

    /**
     * Gives callers of NodePropertyView direct access to this view's confirm button.
     */
    override fun confirmButton(): Button = confirm

    override fun onDock() {
        super.onDock()
        with(invalidFunctions) {
            clear()
        }
        with(invalidVariables) {
            clear()
        }

        with(fxViewScroll) {
            // The form scrolls back to the top whenever the view is shown again.
            vvalue = 0.0
        }
        with(single) {
            // The same setup applied at construction is run again on every dock, against the node
            // passed in as a parameter.
            applyFunctionalField(node)
        }
    }

}
