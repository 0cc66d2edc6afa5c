/*
 * Sets up a test button that finds the first SmartVisionCamera among the work cell manager's
 * items, disconnects Ervs and removes that item from the manager.
 */
package dra.smartcontroller.view.test

import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.ervs.client.Ervs
import dra.fx.actionFx
import javafx.scene.control.Button

class VisionItemDeleteButtonInit(private val parent: VboxContentInit) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "Vision Item 레코드 삭제"
            actionFx {
                val item = parent.parent.view.io.engine.workCellManager.all().firstOrNull {
                    it is SmartVisionCamera
                }

                // Vision Item 찾지 못하면 처리 하지 않습니다.
                item?.let {
                    Ervs.disconnect() // Ervs 와 Client 사이의 연결 종료
                    parent.parent.view.io.engine.workCellManager.remove(item)
                }
                // This warning is shown on every click, even when no camera item was found and
                // nothing was removed.
                parent.parent.view.popupView.warningMessage("Vision Item 을 삭제하였습니다.")
            }

            parent.parent.view.applyStyle(this)
        }
    }
}
