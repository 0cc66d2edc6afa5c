package dra.node.other

import javafx.event.ActionEvent
import javafx.scene.control.ToggleGroup

class CustomCodeNodeViewSingleAction(private val nodeView: CustomCodeNodeView, private val group: ToggleGroup) {
    suspend operator fun invoke(event: ActionEvent) {
        // when single version clicked, keep only the variable names parsed from the single version text
        (nodeView.model.item as CustomCodeNode).statementVariableNameSet = mutableSetOf()

        // Null or empty text skips parsing, so the set stays empty instead of keeping names from
        // the script text.
        if (!nodeView.single.text.isNullOrEmpty()) {
            (nodeView.model.item as CustomCodeNode).statementVariableNameSet =
                (nodeView.model.item as CustomCodeNode).parsingSystemVariableSet(nodeView.single.text.toString())
        }
    }
}
