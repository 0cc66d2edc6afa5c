/*
 * Turns a tool-weight name into a work-cell item id and saves it in the current robot repository,
 * only once the robot is past boot. The first entry from workCellManager.all() whose name equals
 * the given name supplies the id. An empty, blank, null or unknown name clears the value by
 * passing null.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag

class ToolWeightListener(private val view: MainView): (String?) -> Unit {
    override fun invoke(currentTool: String?) {
        // Before boot, every change is ignored rather than deferred.
        if (view.robotInfo.isAfterBoot.value) {
            fx {
                when {
                    currentTool?.isEmpty() == true -> {
                        view.robotCurrentRepository.updateToolWeight(null)
                        view.logger.debug(Tag.UI.Common, "Tool Weight Item 이 초기화 되었습니다.")
                    }

                    // Covers null and whitespace-only names, for example "\t", which isEmpty does
                    // not match.
                    currentTool.isNullOrBlank() -> {
                        view.robotCurrentRepository.updateToolWeight(null)
                        view.logger.debug(Tag.UI.Common, "Tool Weight Item 이 초기화 되었습니다.")
                    }

                    else -> {
                        // Items with duplicate names resolve to whichever one all() lists first.
                        val workcellItemId = view.io.engine.workCellManager.all().firstOrNull { it.name == currentTool }
                        if (workcellItemId != null) {
                            view.robotCurrentRepository.updateToolWeight(workcellItemId.id)
                        } else {
                            view.robotCurrentRepository.updateToolWeight(null)
                        }

                        view.logger.debug(Tag.UI.Common, "Tool Weight Item 이 $currentTool 로 변경 되었습니다.")
                    }
                }
            }
        }
    }
}
