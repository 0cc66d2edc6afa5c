/*
 * Builds one row of a vision tool list from an FXML layout, showing a tool's name, a type-based
 * icon style and edit/delete buttons. The init block first runs inside fx to bind the label and
 * pick style classes from the editor's job and tool state. It then wires the two buttons. Editing
 * passes the current tool and editor to onEditJob. Deleting asks VisionValidatorController whether
 * the tool id is deletable, confirms through a popup, and only then calls tryDelete.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType.ToolType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionValidatorController
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import tornadofx.stringBinding

class ManageToolRowFragment
    : BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabEditJobRowView.fxml")
    private val popupView: PopupView by inject()
    private val visionValidatorController: VisionValidatorController by inject()

    val item: ErvsToolEditor by param()
    val editable: Boolean by param()
    val onEditJob: ((ErvsTool, ErvsToolEditor) -> Unit) by param()
    val tryDelete: ((ErvsToolEditor) -> Unit) by param()

    private val lblToolIcon: Label by fxid()
    private val lblToolNm: Label by fxid()
    private val btnVisionToolEdit: Button by fxid()
    private val btnVisionToolDel: Button by fxid()

    var iconName = "vision-tit-position"
    var disabled = "disabled"

    init {
        fx {
            // tool 이름 등록
            val tool = item.tool
            // The text is recomputed from item.tool.value whenever it changes. No tool gives an
            // empty label, and an empty name falls back to the id, so an unnamed tool with id 7
            // shows "7".
            val toolName = tool.stringBinding {
                val tempTool = item.tool.value
                when {
                    tempTool == null -> ""
                    tempTool.name.isEmpty() -> tempTool.id.toString()
                    else -> tempTool.name
                }
            }
            lblToolNm.textProperty().bind(toolName)

            // Tool 상태에 따라 아이콘 변경 및 버튼 숨김
            val tempJob = item.job.get()
            // With a job, the icon keeps the default position style, the row loses "disabled" only
            // if the job's position is set, and deletion is hidden.
            if (tempJob != null) {
                if (tempJob.isPositionSet) {
                    disabled = ""
                }
                btnVisionToolDel.visibleProperty().set(false)
            } else {
                // 아이콘 처리
                val iv = ImageView()
                iv.image = ImageCache.loadImage("/static/images/icon/icon_arrow.png")
                lblToolIcon.graphic = iv
                AnchorPane.setLeftAnchor(lblToolNm, 40.0)

                // In the no-job branch the !! throws if the tool is null.
                val t: ErvsTool = item.tool.get()!!
                when (t.type) {
                    ToolType.Presence -> iconName = "vision-tit-presence"
                    ToolType.Distance -> iconName = "vision-tit-distance"
                    ToolType.Angle -> iconName = "vision-tit-angle"
                    ToolType.Diameter -> iconName = "vision-tit-diameter"
                    else -> {}
                }

                // Both flags must be set to drop "disabled". A Position tool then switches to its
                // tool-specific icon, while other types keep the icon chosen above.
                if (t.isToolCalcSet && t.isToolSet) {
                    disabled = ""
                    if (t.type == ToolType.Position) iconName = "vision-tit-position-tool"
                }
            }

            // Clearing first replaces any classes set by the FXML. When disabled was emptied, an
            // empty class name is added.
            lblToolNm.styleClass.clear()
            lblToolNm.styleClass.addAll("label", "label-txt11", "icon", iconName, disabled)

            // 편집 불가 상태이면 수정/삭제 버튼 숨김 처리
            if(!editable) {
                btnVisionToolEdit.visibleProperty().set(false)
                btnVisionToolDel.visibleProperty().set(false)
            }
        }

        // 이벤트 등록
        with(btnVisionToolEdit) {
            actionFx {
                // The tool is read at click time, so the callback gets the current value, and a
                // null tool does nothing.
                val t = item.tool.get()
                if (t != null) {
                    onEditJob(t, item)
                }
            }
        }

        // 이벤트 등록
        with(btnVisionToolDel) {
            actionFx {
                val t = item.tool.value
                if (t != null) {
                    // 삭제 처리
                    val deletable = visionValidatorController.deletableTool(t.id)
                    // A refused tool only shows an error. tryDelete runs only after the
                    // confirmation popup returns true.
                    if (deletable) {
                        val res = popupView.infoMessageOk(template["MSG_COM_CFM_003"])
                        if (res) {
                            tryDelete(item)
                        }
                    } else {
                        popupView.errorMessage(template["MSG_WORKCELL_VAL_072"])
                    }
                }
            }
        }
    }
}
