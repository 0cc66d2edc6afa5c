/*
 * Rebuilds the debug view's variable table on the FX thread. While the task runner is running it
 * lists the runner's live variables by category; otherwise it builds rows from the definition's
 * watch variables, looking up installation entries in the repository. In each category rows are
 * sorted by lowercase name, then regrouped by node variable type.
 */
package dra.smartcontroller.view.task

import dra.fx.fx
import dra.dsl.TypedJsonConverter
import dra.drcf.client.packet.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.VariableItem
import dra.logger.Tag.UI
import dra.node.PoseType
import dra.node.common.PoseWithType

internal fun AbstractDebugTaskEditView.updateVariableListAction() {
	fx {
		logger.info(UI.UserEvent, "updateVariableList()")
		variableTableData.clear()
		if (taskRunner.isRunning.value) {
			var lastCategory = ""
			taskRunner.runVariables.values
				.groupBy { variableItem -> variableItem.category }
				.forEach { (category, variables) ->
					val sortedVariables = variables
						.sortedBy { variable -> variable.name.toLowerCase() }
						.groupBy { it.nodeVariableType }
						.flatMap { it.value }
					// groupBy keeps first-seen order, so names a(X), b(Y), c(X) end up as a, c, b.
					variableTableData.addAll(sortedVariables)
				}

		} else {
			// A name the runner does not hold shows an empty value.
			fun getValue(name: String) = taskRunner.runVariables[name]?.value ?: ""
			fun addCategory(category: String, variables: List<Triple<String, String, String>>) {
				val categoryVariables = mutableListOf<VariableItem>()
				variables.forEach { (_, nodeVariableType, name) ->
					if(category == "Installation") {
						// Installation names missing from the repository add no row.
						InstallationVariableRepository.getVariable(name)?.let {
							val variable = when(it.type){
								// The type comes from the text: "12" gives INT, "1.5" gives FLOAT,
								// and anything else gives STRING.
								dra.engine.database.jooq.enums.VariableType.NORMAL,
								dra.engine.database.jooq.enums.VariableType.LIST->
									VariableItem(category, nodeVariableType, it.name,
										it.variable.toIntOrNull()?.let { VariableType.INT} ?:
										it.variable.toFloatOrNull()?.let{VariableType.FLOAT} ?:
										VariableType.STRING, it.variable)
								else->{
									// Any other kind is parsed as a JSON pose; JOINT poses map to
									// JOINT, all others to TASK.
									val pose = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
									VariableItem(category, nodeVariableType, it.name,
										if(pose.type == PoseType.JOINT){VariableType.JOINT}else{VariableType.TASK},
										pose.toPacketValue())
								}
							}
							categoryVariables.add(variable)
						}
					}else{
						categoryVariables.add(VariableItem(category, nodeVariableType, name,
							VariableType.UNKNOWN, getValue(name)))
					}

				}
				if(categoryVariables.size > 0) {
					val sortedVariables = categoryVariables
						.sortedBy { variable -> variable.name.toLowerCase() }
						.groupBy { it.nodeVariableType }
						.flatMap { it.value }
					variableTableData.addAll(sortedVariables)
				}
			}

			// A null definition or watch list leaves the table empty after the clear above.
			controller.definition.get()?.getWatchVariables()?.groupBy { it.first }?.forEach { (category, variables) ->
				addCategory(category, variables)
			}
		}
	}
}
