/*
 * Applies the popup's edit form to each item selected in the owner's list view, dispatching on the
 * item's variable type. UNKNOWN items are edited through `model`, LIST items through `modelList`,
 * and TASK and JOINT items through `pose`. A changed name goes through a duplicate check, then the
 * old entry is removed and a new one appended; an unchanged name updates the existing entries in
 * place. The owner's maps, per-type model lists and `variablesTotalItem` are kept in step, and the
 * list view is rebuilt from `variablesTotalItem` before `autoConfirm` runs. A failed validation or
 * a duplicate name returns from `invoke` at once and skips that final refresh.
 */
package dra.node.common

import dra.common.template
import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import dra.node.PoseType
import javafx.beans.property.ObjectProperty
import javafx.event.ActionEvent
import tornadofx.toObservable

/**
 * The suppression covers the unchecked `ObjectProperty` casts used when a pose model is updated in
 * place.
 */
@Suppress("UNCHECKED_CAST")
internal class SystemVariablePopupActionHandler(private val fxEvt: ActionEvent, private val owner: SystemVariablePopup) {
    suspend fun invoke() {
        // Starts at 0. Each item resets it to the selection index, and a rename moves it to the
        // last index, where the renamed entry is appended.
        var focusListIndex = 0
        owner.listView.selectionModel.selectedItems.forEach {
            val name = it.name
            // `selectedIndex` is the selection model's single index, so every iteration reads the
            // same value.
            focusListIndex = owner.listView.selectionModel.selectedIndex

            if (it.type == VariableType.UNKNOWN) {
                val modelName = owner.model.name.value
                val modelValue = owner.model.value.value

                // `forEach` is inline, so this `return` leaves `invoke` itself, not just the
                // lambda: later items and the list refresh are skipped.
                if (!owner.validateEditMode(modelName, modelValue)) return

                // 이름을 바꾸는 경우.
                if(name != modelName) {
                    // 중복체크
                    owner.variablesTotalItem.firstOrNull{ itm -> itm.name == modelName }?.let{
                        // The lookup covers `variablesTotalItem` across all types, so a new name
                        // that clashes with a variable of any kind is rejected.
                        owner.popupView.warningMessage(template["MSG_PROG_VAL_062", modelName])
                        return
                    }
                    // The name is the map key, so a rename needs a remove followed by a put under
                    // the new key.
                    owner.variables.remove(it.name)
                    owner.variables.put(modelName, modelValue)

                    owner.variablesNormal.removeIf { itm -> itm.name.value == name }
                    owner.variablesNormal.add(VariableModel(modelName, modelValue, false))

                    owner.variablesTotalItem.removeIf { itm -> itm.name == name }
                    // Removing and re-adding puts the renamed item at the end of
                    // `variablesTotalItem`, which is why the focus index becomes `lastIndex`
                    // below.
                    owner.variablesTotalItem.add(VariableItem("", owner.nodeVariableType, modelName, VariableType.UNKNOWN, modelValue))
                    
                    focusListIndex = owner.variablesTotalItem.lastIndex

                    owner.isConfirm.value = true
                } // 내용만 바꾸는 경우.
                else {
                    // In this branch `name` equals `modelName`, so matching on `modelName` finds
                    // the entry being edited.
                    owner.variablesNormal.forEach { itm ->
                        if(itm.name.value == modelName) {
                            itm.value.value = modelValue
                        }
                    }
                    // `replace` writes only when the key is already present and never adds an
                    // entry.
                    owner.variables.replace(name, modelValue)
                    // Items are mutated in place, so their positions and the current focus index
                    // stay valid.
                    owner.variablesTotalItem.forEach { itm ->
                        if(itm.name == modelName) {
                            itm.value = modelValue
                        }
                    }
                    owner.isConfirm.value = true
                }
            }

            // A separate `if` rather than `else if`, but an item has only one type, so at most one
            // block runs per item.
            if(it.type == VariableType.LIST) {
                val modelListName = owner.modelList.name.value
                val modelListValue = owner.modelList.value.value

                // Same rules as the UNKNOWN branch, applied to `modelList` and `listVariables`.
                if (!owner.validateEditMode(modelListName, modelListValue)) return

                // 이름을 바꾸는 경우.
                if(name != modelListName) {
                    // 중복체크
                    owner.variablesTotalItem.firstOrNull { itm -> itm.name == modelListName }?.let {
                        owner.popupView.warningMessage(template["MSG_PROG_VAL_062", modelListName])
                        return
                    }

                    owner.listVariables.remove(it.name)
                    owner.listVariables.put(modelListName, modelListValue)

                    owner.variablesList.removeIf { itm -> itm.name.value == name }
                    owner.variablesList.add(VariableModel(modelListName, modelListValue, false))

                    owner.variablesTotalItem.removeIf { itm -> itm.name == name }
                    owner.variablesTotalItem.add(VariableItem("", owner.nodeVariableType, modelListName, VariableType.LIST, modelListValue))

                    // The renamed list variable is appended last, so focus follows it there.
                    focusListIndex = owner.variablesTotalItem.lastIndex

                    owner.isConfirm.value = true
                } // 내용만 바꾸는 경우.
                else {
                    owner.variablesList.forEach { itm ->
                        if(itm.name.value == modelListName) {
                            itm.value.value = modelListValue
                        }
                    }
                    owner.listVariables.replace(name, modelListValue)
                    owner.variablesTotalItem.forEach { itm ->
                        if(itm.name == modelListName) {
                            itm.value = modelListValue
                        }
                    }
                    owner.isConfirm.value = true
                }
            }

            // The pose's value is built from its coordinates, so validation checks only the name
            // and passes an empty value.
            if(it.type == VariableType.TASK || it.type == VariableType.JOINT) {
                val poseName = owner.pose.name.value
                if (!owner.validateEditMode(poseName, "")) return

                // The stored type comes from the form's pose type, not the item's, so an edit can
                // switch a pose between TASK and JOINT.
                var poseVariableType = VariableType.TASK
                var strPoseVariableType = "posx"

                // 조인트일 경우.
                if(owner.pose.type.value == PoseType.JOINT) {
                    poseVariableType = VariableType.JOINT
                    strPoseVariableType = "posj"
                }
                // For example, a JOINT pose with coordinates 0, 0, 90, 0, 90, 0 yields "posj(0, 0,
                // 90, 0, 90, 0)".
                val value = "$strPoseVariableType(${owner.pose.pose1.value}, ${owner.pose.pose2.value}, ${owner.pose.pose3.value}, ${owner.pose.pose4.value}, ${owner.pose.pose5.value}, ${owner.pose.pose6.value})"

                // 이름을 바꾸지 않는 경우
                if(name == poseName) {
                    // Every property of the matching model, including solution space and task
                    // coordinate, is overwritten from the form.
                    owner.variablesPose.forEach { itm ->
                        if(name == itm.name.value) {
                            itm.name.value = poseName
                            (itm.type as ObjectProperty<Any?>).value = owner.pose.type.value
                            (itm.pose1 as ObjectProperty<Any>).value = owner.pose.pose1.value
                            (itm.pose2 as ObjectProperty<Any>).value = owner.pose.pose2.value
                            (itm.pose3 as ObjectProperty<Any>).value = owner.pose.pose3.value
                            (itm.pose4 as ObjectProperty<Any>).value = owner.pose.pose4.value
                            (itm.pose5 as ObjectProperty<Any>).value = owner.pose.pose5.value
                            (itm.pose6 as ObjectProperty<Any>).value = owner.pose.pose6.value
                            (itm.solutionSpace as ObjectProperty<Any>).value = owner.pose.solutionSpace.value
                            (itm.taskCoordinate as ObjectProperty<Any?>).value = owner.pose.taskCoordinate.value

                            // The put runs inside the loop for each model matching the name and
                            // overwrites the entry stored under that name.
                            owner.poses.put(
                                owner.pose.name.value,
                                PoseWithType(
                                    owner.pose.type.value,
                                    owner.pose.pose1.value,
                                    owner.pose.pose2.value,
                                    owner.pose.pose3.value,
                                    owner.pose.pose4.value,
                                    owner.pose.pose5.value,
                                    owner.pose.pose6.value,
                                    owner.pose.solutionSpace.value,
                                    owner.pose.taskCoordinate.value
                                )
                            )
                        }
                    }
                    // The whole item is swapped rather than mutated, so its type can change while
                    // its position stays the same.
                    owner.variablesTotalItem.replaceAll { itm ->
                        if(itm.name == poseName) VariableItem("", owner.nodeVariableType, poseName, poseVariableType, value) else itm
                    }

                    // Unlike the other branches, confirmation here is set only when edit mode is
                    // off.
                    owner.isConfirm.value = !owner.editModeProperty.value
                }
                // 이름을 바꾸는 경우.
                else {
                    // 중복체크.
                    owner.variablesTotalItem.firstOrNull{ itm -> itm.name == owner.pose.name.value}?.let {
                        // The duplicate check uses the new name, which is the same as `poseName`.
                        owner.popupView.warningMessage(template["MSG_PROG_VAL_062", owner.pose.name.value])
                        return
                    }

                    // The old key is dropped before the new pose is stored under the new name.
                    owner.poses.remove(it.name)
                    owner.poses.put(
                        owner.pose.name.value,
                        PoseWithType(
                            owner.pose.type.value,
                            owner.pose.pose1.value,
                            owner.pose.pose2.value,
                            owner.pose.pose3.value,
                            owner.pose.pose4.value,
                            owner.pose.pose5.value,
                            owner.pose.pose6.value,
                            owner.pose.solutionSpace.value,
                            owner.pose.taskCoordinate.value
                        )
                    )

                    owner.variablesPose.removeIf { itm -> itm.name.value == name }
                    // A fresh `PoseModel` replaces the old one and is appended to the end of
                    // `variablesPose`.
                    owner.variablesPose.add(
                        PoseModel(
                            owner.pose.name.value,
                            PoseWithType(
                                owner.pose.type.value,
                                owner.pose.pose1.value,
                                owner.pose.pose2.value,
                                owner.pose.pose3.value,
                                owner.pose.pose4.value,
                                owner.pose.pose5.value,
                                owner.pose.pose6.value,
                                owner.pose.solutionSpace.value,
                                owner.pose.taskCoordinate.value
                            )
                        ))

                    owner.variablesTotalItem.removeIf { itm -> itm.name == name }
                    // Appended last, matching the `lastIndex` focus set on the next line.
                    owner.variablesTotalItem.add( VariableItem("", owner.nodeVariableType, poseName, poseVariableType, value) )

                    focusListIndex = owner.variablesTotalItem.lastIndex
                    owner.isConfirm.value = !owner.editModeProperty.value
                }
            }
        }

        owner.updateVariableModels()
        // The list data is rebuilt from `variablesTotalItem`, so its order follows that list, with
        // renamed items at the end.
        owner.listViewData.clear()
        owner.listViewData.addAll(owner.variablesTotalItem)
        owner.updateListView(owner.listViewData.toObservable())

        // Reselects the tracked index so the edited or renamed item stays selected after the
        // rebuild.
        owner.listView.selectionModel.select(focusListIndex)
        owner.setFocusandScroll(focusListIndex)

        // Runs last, after the branches above have set `isConfirm`.
        owner.autoConfirm()
    }
}
