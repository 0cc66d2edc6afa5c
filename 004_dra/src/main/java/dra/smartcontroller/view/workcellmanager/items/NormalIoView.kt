package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.NormalIoModel
import javafx.scene.Parent
import javafx.scene.control.TextField

class NormalIoView : BaseWorkcellItemView<NormalIo>() {
    private val robotInfo: RobotInfoController by inject()
    private val root by bindByIdOrNull<Parent>("root")
    /**
     * Constructed here rather than injected, so every NormalIoView instance holds its own
     * NormalIoModel.
     */
    private val normalIoModel = NormalIoModel()
    /**
     * The nine fields are found by the exact id strings inputFunction1 to inputFunction9, so
     * renaming an id in the layout breaks the binding without a compile error.
     */
    private val inputFunction1 by bindByIdOrNull<TextField>("inputFunction1")
    private val inputFunction2 by bindByIdOrNull<TextField>("inputFunction2")
    private val inputFunction3 by bindByIdOrNull<TextField>("inputFunction3")
    private val inputFunction4 by bindByIdOrNull<TextField>("inputFunction4")
    private val inputFunction5 by bindByIdOrNull<TextField>("inputFunction5")
    private val inputFunction6 by bindByIdOrNull<TextField>("inputFunction6")
    private val inputFunction7 by bindByIdOrNull<TextField>("inputFunction7")
    private val inputFunction8 by bindByIdOrNull<TextField>("inputFunction8")
    private val inputFunction9 by bindByIdOrNull<TextField>("inputFunction9")
}
