/*
 * Runs the signal that is selected in the view's action list. It finds the matching signal entry
 * and rebuilds the argument and function lists from that signal's argument model. It then joins
 * them with the signal's code and a call to its name, and sends the result to the engine client.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import javafx.event.ActionEvent
import tornadofx.selectedItem

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
internal class WciAppbuilderEthernetIpSetEditViewRunSelectedDrlAction(private val view: WciAppbuilderEthernetIpSetEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Matches by name against the selected item. If nothing matches, selItem is null and the
        // handler does nothing.
        val selItem = view.signalData.filter {
            it.name == view.fxActionList.selectedItem
        }.firstOrNull()

        selItem?.apply {
            // An entry with empty code shows an info popup and returns before any list is cleared
            // or anything is sent.
            if (drl.isEmpty()) {
                view.popupView.infoMessage(template["MSG_PROG_VAL_115"])
                return
            }

            // Clearing these lists first keeps entries from an earlier run out of the code built
            // below.
            view.argInitList.clear()
            view.mainFuncArgList.clear()
            view.globalFunctionDef.clear()

            // Handle Argument Modeling
            if (view.argModelList.isNotEmpty()) {
                // first() throws if no rule's first value equals this id. So whenever argModelList
                // is non-empty, it must hold a rule for every runnable signal.
                val (_, argDef) = view.argModelList.filter { rule ->
                    rule.first == id
                }.first()

                if (argDef.isNotEmpty()) {
                    view.argModelGenerator(argDef)
                }
            }

            // Keeps the first occurrence of each second value and joins them with no separator.
            // For example, pairs with seconds "a", "b", "a" give "ab".
            val initArgList = view.argInitList.map { it.second }.distinct()
            // trimMargin removes everything up to and including each leading '|'. The result is:
            // the init lines, the global functions one per line, the code, and then a call to name
            // with the distinct main arguments separated by commas.
            val runCode = """
                        |${initArgList.joinToString("")}
                        |${view.globalFunctionDef.distinct().joinToString("\n")}
                        |$drl
                        |$name(${view.mainFuncArgList.distinct().joinToString()})
                    """.trimMargin()

            view.io.engine.client.sendManualDRL(runCode)
        }
    }
}
