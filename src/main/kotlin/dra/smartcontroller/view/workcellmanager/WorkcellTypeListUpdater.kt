/*
 * Rebuilds the view's list of addable workcell types for a selected category. It takes the
 * category's types from the engine's workcell manager. It drops deprecated types, types whose
 * robot models exclude the connected robot's model, and internal robot item classes. It then
 * removes camera, welding and weaving condition, unique and non-addable items, and sorts the rest
 * by order.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.HasRobotModel
import dra.dsl.workcell.NotAddableWorkcellItem
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellCategory
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.Part
import dra.dsl.workcell.static_.robot.robot.Variables
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import tornadofx.hide
import tornadofx.observableList
import tornadofx.show
import tornadofx.sortWith

internal class WorkcellTypeListUpdater(
    private val view: WorkcellManagerItemAddView,
) : (WorkcellCategory?) -> Unit {
    override fun invoke(category: WorkcellCategory?) {
        // Clearing first means a null category leaves an empty list rather than the previous
        // category's types.
        view.types.clear()
        val categoryTypes = observableList<WorkcellType<out WorkcellItem>>()

        if (category != null) {
            // The warning shows only for the category named exactly "Welding" and is hidden for
            // every other non-null category.
            if (category.name == "Welding") {
                view.fxWeldingWarning.show()
            } else {
                view.fxWeldingWarning.hide()
            }
            categoryTypes.addAll(
                view.io.engine.workCellManager.types(category).filter {
                    when {
                        it.state == WorkcellTypeState.Deprecated -> false
                        // Robot-model bound types are kept only if they support the connected robot's model
                        HasRobotModel::class.java.isAssignableFrom(it.itemClass.java) -> {
                            (it.newItem() as HasRobotModel).robotModel.find {
                                // newItem() builds an instance only to read its supported models,
                                // so a type with an empty robotModel list is dropped.
                                it == view.find<RobotInfoController>().robotModel.value
                            } != null
                        }
                        else -> true
                    }
                }
                    .let { items ->
                        if (Furcation.isRobotModelH()) {
                            // When isRobotModelH() is true, Mount types are excluded as well;
                            // otherwise only Variables and Part are.
                            items.filter {
                                it.itemClass.java != Mount::class.java
                                    && it.itemClass.java != Variables::class.java
                                    && it.itemClass.java != Part::class.java
                            }
                        } else {
                            items.filter {
                                it.itemClass.java != Variables::class.java
                                    && it.itemClass.java != Part::class.java
                            }
                        }
                    }
            )
        }

        // The three concrete classes are matched exactly, while isAssignableFrom also excludes any
        // subclass of UniqueWorkcellItem or NotAddableWorkcellItem.
        view.types.addAll(categoryTypes.filter {
            (SmartVisionCamera::class.java != it.itemClass.java
                && WeldingCondition::class.java != it.itemClass.java)
                && WeavingCondition::class.java != it.itemClass.java
                && !UniqueWorkcellItem::class.java.isAssignableFrom(it.itemClass.java)
                && !NotAddableWorkcellItem::class.java.isAssignableFrom(it.itemClass.java)
        })

        // compareBy sorts in ascending order, so orders 3, 1, 2 become 1, 2, 3; lists of zero or
        // one item are left as they are.
        if (view.types.size > 1) {
            view.types.sortWith(
                compareBy {
                    it.order
                }
            )
        }
    }
}
