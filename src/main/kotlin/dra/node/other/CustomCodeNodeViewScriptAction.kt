package dra.node.other

import javafx.event.ActionEvent
import javafx.scene.control.ToggleGroup

class CustomCodeNodeViewScriptAction(private val nodeView: CustomCodeNodeView, private val group: ToggleGroup) {
    suspend operator fun invoke(event: ActionEvent) {
        // when script version clicked, keep only the variable names parsed from the script version text
        (nodeView.model.item as CustomCodeNode).statementVariableNameSet = mutableSetOf()

        // Null or empty script skips parsing, so the set stays empty instead of keeping names from
        // the single text.
        if (!nodeView.model.script.value.isNullOrEmpty()) {
            (nodeView.model.item as CustomCodeNode).statementVariableNameSet =
                (nodeView.model.item as CustomCodeNode).parsingSystemVariableSet(nodeView.model.script.value!!)
        }
    }
}
