package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.engine.IoController
import tornadofx.FX
import tornadofx.get

/**
 * Stateless checks on whether restoring backup items would push a work cell past its per-type
 * limits. ioController and popupView must be assigned before any call, or the lateinit access
 * throws.
 */
object BackupRestore {
    private lateinit var ioController: IoController
    private lateinit var popupView: PopupView

    /**
     * safetyVariables must hold at least six counts, indexed like variables; fewer throws
     * IndexOutOfBoundsException. Returns true when every zone type stays within its limit.
     */
    suspend fun verifySafetyArea(safetyVariables: List<Int>, isRemote: Boolean = false): Boolean {
        val variables: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0, 0)

        for (cell in ioController.engine.workCellManager.all()) {
            // Only the first matching branch counts, so a cell implementing several zone
            // interfaces is counted under the earliest one listed.
            when (cell) {
                is IsSpaceLimiting -> variables[0] = variables[0] + 1
                is IsCollaborativeZone -> variables[1] = variables[1] + 1
                is IsCrushingPreventionZone -> variables[2] = variables[2] + 1
                is IsLocalCollisionSensitivitySettingZone -> variables[3] = variables[3] + 1
                is IsToolOrientationRestrictedZone -> variables[4] = variables[4] + 1
                is IsCustomZone -> variables[5] = variables[5] + 1
            }
        }

        // Existing zones plus zones to be restored, per zone type
        val msgVariables = mutableListOf(variables[0] + safetyVariables[0])
        val caseSize = 10
        // The limit is exceeded only when the total is above 10; exactly 10 passes. Example: 7
        // existing + 4 to restore = 11 fails.
        val isCase1 = caseSize < msgVariables[0]
        msgVariables.add(variables[1] + safetyVariables[1])
        val isCase2 = caseSize < msgVariables[1]

        msgVariables.add(variables[2] + safetyVariables[2])
        val isCase3 = caseSize < msgVariables[2]

        msgVariables.add(variables[3] + safetyVariables[3])
        val isCase4 = caseSize < msgVariables[3]

        msgVariables.add(variables[4] + safetyVariables[4])
        val isCase5 = caseSize < msgVariables[4]

        msgVariables.add(variables[5] + safetyVariables[5])
        val isCase6 = caseSize < msgVariables[5]

        val caseSizeStr = caseSize.toString()
        var stringVariable1 = ""
        var stringVariable2 = ""

        if (isCase1 || isCase2 || isCase3 || isCase4 || isCase5 || isCase6) {
            val params: MutableList<String> = mutableListOf("MSG_SETUP_VAL_077", "W_TP_01627_01", caseSizeStr)

            // The else-if chain reports only the first zone type over the limit, even when several
            // are.
            if (isCase1) {
                stringVariable1 = variables[0].toString()
                stringVariable2 = safetyVariables[0].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase2) {
                stringVariable1 = variables[1].toString()
                stringVariable2 = safetyVariables[1].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase3) {
                stringVariable1 = variables[2].toString()
                stringVariable2 = safetyVariables[2].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase4) {
                stringVariable1 = variables[3].toString()
                stringVariable2 = safetyVariables[3].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase5) {
                stringVariable1 = variables[4].toString()
                stringVariable2 = safetyVariables[4].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase6) {
                stringVariable1 = variables[5].toString()
                stringVariable2 = safetyVariables[5].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            }
            // The params are set whether or not the call is remote; only the popup depends on
            // isRemote.
            setMessageParams(params)

            if (!isRemote)
                popupView.errorMessage(template["MSG_SETUP_VAL_077",
                        FX.messages["W_TP_01627_01"],
                        caseSizeStr,
                        stringVariable1,
                        stringVariable2])
        }

        return !(isCase1 || isCase2 || isCase3 || isCase4 || isCase5 || isCase6)
    }

    suspend fun verifyUserCoordinate(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val coordinates = ioController.engine.workCellManager.all().filterIsInstance<UserCoordinate>()
        val caseSize = 20
        val msgVariable1 = coordinates.size
        // 20 user coordinates are allowed in total, counting existing and incoming. Example: 18 +
        // 3 = 21 fails.
        val isMaxExceeded = caseSize < (msgVariable1 + jsonItemCnt)
        val msgVariable2 = jsonItemCnt

        if (isMaxExceeded) {
            // Order: message key, label key, limit, existing count, incoming count; the popup
            // reads them by index.
            val params: List<String> = listOf("MSG_SETUP_VAL_077", "W_TP_01901_01", caseSize.toString(),
                                              msgVariable1.toString(), msgVariable2.toString())

            setMessageParams(params)

            if (!isRemote)
                popupView.errorMessage(template[params[0], FX.messages[params[1]], params[2], params[3], params[4]])
        }

        return !isMaxExceeded
    }

    suspend fun verifyEndEffector(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        // Every cell with a tool center position counts toward the limit of 50, whatever its
        // concrete type.
        val endEffectors = ioController.engine.workCellManager.all().filterIsInstance<HasToolCenterPosition>()
        val caseSize = 50
        val msgVariable1 = endEffectors.size
        val isMaxExceeded = caseSize < (msgVariable1 + jsonItemCnt)
        val msgVariable2 = jsonItemCnt

        if (isMaxExceeded) {
            val params: List<String> = listOf("MSG_SETUP_VAL_077", "W_TP_00231_01", caseSize.toString(),
                                              msgVariable1.toString(), msgVariable2.toString())

            setMessageParams(params)

            if (!isRemote)
                popupView.errorMessage(template[params[0], FX.messages[params[1]], params[2], params[3], params[4]])
        }

        return !isMaxExceeded
    }
}
