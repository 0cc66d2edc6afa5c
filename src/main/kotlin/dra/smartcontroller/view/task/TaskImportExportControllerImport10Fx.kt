/*
 * Merges an archive's system variables into the installation variables on the UI side. Imported
 * variables are split by name into ones already stored and new ones. Clashes are shown side by
 * side in an overwrite popup, and the rows picked there are overwritten in place. Every new
 * variable is inserted, and a result message ends the flow.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.engine.database.jooq.enums.VariableType
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.repository.InstallationVariableRepository
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.variableImportDuplicateOverwritePopup

internal class TaskImportExportControllerImport10Fx(private var outer: TaskImportExportControllerImport10) {
    suspend fun execute() {
        // 중복되지 않는 변수 목록 : 일단 Import된 변수 목록을 넣어두고 하나씩 지워가는 방식으로
        val systemVariables = InstallationVariableRepository.getVariables()
        // Rows of name, current display value and imported display value, the shape the popup
        // receives.
        val duplicatedVariables = mutableListOf<Triple<String, String, String>>()
        val notDuplicatedVariables = mutableListOf<InstallationVariable>()
        notDuplicatedVariables.addAll(outer.taskArchive.systemVariables)

        /*
       0 : 시스템 변수명
       1 : 현재 시스템 변수값
       2 : Import된 변수값
        */
        outer.taskArchive.systemVariables.forEach {
            systemVariables.forEach { systemVariable ->
                if (it.name == systemVariable.name) {
                    // The imported variable's type decides whether both values are formatted as
                    // poses.
                    val value1 =
                        if (it.type == VariableType.POSE) outer.controller.getPoseValueForDisplay(
                            systemVariable.variable
                        ) else systemVariable.variable
                    val value2 =
                        if (it.type == VariableType.POSE) outer.controller.getPoseValueForDisplay(it.variable) else it.variable
                    duplicatedVariables.add(Triple(it.name, value1, value2))
                    // Whatever is left in this list after the loop has no stored namesake and is
                    // inserted below.
                    notDuplicatedVariables.remove(it)
                }
            }
        }
        // Sorted by name so the popup lists clashes alphabetically.
        duplicatedVariables.sortBy { it.first }

        if (duplicatedVariables.size > 0) {
            //  Variable Duplicate 팝업 보여주기
            val selectedRows = outer.controller.popupView.variableImportDuplicateOverwritePopup(
                duplicatedVariables, listOf(Triple("", "", ""))
            ) // 초기 선택된 row들

            // 선택된 변수들은 INS_VARIABLE 업데이트
            selectedRows?.forEach {
                // A null selection skips overwriting, and clashes left unselected are neither
                // updated nor inserted.
                val existingVariable = systemVariables.firstOrNull { systemVariable ->
                    systemVariable.name == it.first
                }
                val importedVariable = outer.taskArchive.systemVariables.firstOrNull { systemVariable ->
                    systemVariable.name == it.first
                }
                // The stored record keeps its own id, takes the imported type and value, and is
                // then saved through update.
                existingVariable?.type = importedVariable?.type
                existingVariable?.variable = importedVariable?.variable
                importedVariable?.let { getLogger().warn(Tag.UI.ScreenUpdate, "Overwrite ${InstallationVariableRepository.getVariable(it.name)} to $importedVariable") }

                existingVariable?.let { existingVariableToUpdate ->
                    InstallationVariableRepository.update(existingVariableToUpdate)
                }

                getLogger().info(Tag.UI.ScreenUpdate, "updated system variables = ${InstallationVariableRepository.getVariables()}")
            }
        }
        notDuplicatedVariables.forEach {
            // The id is the repository's count read just before each insert, so with 10 stored
            // variables the first new one gets id 10.
            it.id = InstallationVariableRepository.count()
            getLogger().info(Tag.UI.ScreenUpdate, "insert system variable : $it")
            InstallationVariableRepository.add(it)
        }
        outer.controller.popupView.infoMessage(template["MSG_COM_RESULT_005"])
    }
}
