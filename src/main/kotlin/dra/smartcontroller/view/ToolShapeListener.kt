/*
 * Turns a tool-shape name into a work-cell item id and stores it in the current robot repository,
 * but only after boot. The name is compared with the name of each entry from
 * workCellManager.all(). The id of the first match is stored, and an empty, blank, null or
 * unmatched name stores null instead.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag

class ToolShapeListener(private val view: MainView): (String?) -> Unit {
    override fun invoke(currentToolShape: String?) {
        // Changes that arrive before boot are dropped, not queued for later.
        if (view.robotInfo.isAfterBoot.value) {
            fx {
                when {
                    currentToolShape?.isEmpty() == true -> {
                        view.robotCurrentRepository.updateToolShape(null)
                        view.logger.debug(Tag.UI.Common, "Tool Shape Item 이 초기화 되었습니다.")
                    }

                    // Catches null and whitespace-only names such as "  ", which the exact-empty
                    // check above misses.
                    currentToolShape.isNullOrBlank() -> {
                        view.robotCurrentRepository.updateToolShape(null)
                        view.logger.debug(Tag.UI.Common, "Tool Shape Item 이 초기화 되었습니다.")
                    }

                    else -> {
                        // If several items share the name, the first one in the order returned by
                        // all() wins.
                        val workcellItemId = view.io.engine.workCellManager.all().firstOrNull { it.name == currentToolShape }
                        if (workcellItemId != null) {
                            view.robotCurrentRepository.updateToolShape(workcellItemId.id)
                        } else {
                            view.robotCurrentRepository.updateToolShape(null)
                        }

                        view.logger.debug(Tag.UI.Common, "Tool Shape Item 이 $currentToolShape 로 변경 되었습니다.")
                    }
                }
            }
        }
    }
}
