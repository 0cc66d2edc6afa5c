/*
 * Suspending action that builds a DRL script for the function selected in the view's action list
 * and sends it to the engine client for manual execution. It finds the selected action by name and
 * stops with an info message if its DRL is empty. It then clears and refills the view's shared
 * argInitList, mainFuncArgList and globalFunctionDef through argModelGenerator. Finally it turns
 * the action's assigned signals into port arguments and composes the script.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.dsl.workcell.DioPortTypeList
import javafx.event.ActionEvent
import tornadofx.selectedItem

internal class WciAppbuilderDioSetEditViewRunAction(val view: WciAppbuilderDioSetEditView): suspend (ActionEvent)->Unit{
    override suspend operator fun invoke(event: ActionEvent) {
        // Only the first action whose name matches the selection is used; with no match, nothing
        // happens.
        val selItem = view.wciAction.filter {
            it.name == view.fxActionList.selectedItem
        }.firstOrNull()

        if(selItem != null) {
            if (selItem.drl.isEmpty()) {
                view.popupView.infoMessage(template["MSG_PROG_VAL_115"])
                return
            }
            //Generate parameter of "main() function" and Generate argument of selected function
            view.argInitList.clear()
            view.mainFuncArgList.clear()
            view.globalFunctionDef.clear()
            if(view.argModelList.isNotEmpty()) {
                val argModel =
                    view.argModelList.filter {
                        it.first == selItem.id
                    }.first()
                //Argumentのセット
                if(argModel.second.isNotEmpty()) {
                    view.argModelGenerator(argModel.second)
                }
            }
            val initArgList = view.argInitList.map { it.second }.distinct()

            val args = arrayListOf<String>()

            if(selItem.signalInfo.isNotEmpty()){
                selItem.signalInfo.forEach { assignedSig ->
                    view.portDataInfo.forEach { signal ->
                        if(assignedSig.first == signal.name) {
                            // Control input and output ports are encoded as type 0, every other
                            // port type as 1.
                            val sigType = when (signal.portType) {
                                DioPortTypeList.CONTROL_OUTPUT,
                                DioPortTypeList.CONTROL_INPUT -> 0
                                else -> 1
                            }

                            // For example, signal S1 on port 3 of type CONTROL_INPUT gives S1 =
                            // {'portNo':3, 'portType':0}.
                            val arg = "${assignedSig.first} = {'portNo':${signal.portNo}, 'portType':$sigType}"
                            args.add(arg)
                        }
                    }
                }
            }
            //Argument 出力用パラメーター
            if(view.mainFuncArgList.isNotEmpty()){
                // The deduplicated main-function arguments are joined into one trailing entry of
                // the call.
                args.add(view.mainFuncArgList.distinct().joinToString())
            }
            //関数リスト
            val cmd = """|${initArgList.joinToString("")}
                        |${view.globalFunctionDef.distinct().joinToString("\n")}
                        |${selItem.drl}
                        |${selItem.name}(${args.joinToString()})
                """.trimMargin()
            view.io.engine.client.sendManualDRL(cmd)
        }
    }
}
