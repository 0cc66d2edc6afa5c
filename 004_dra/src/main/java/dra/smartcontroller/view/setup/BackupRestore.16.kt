package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.engine.IoController
import tornadofx.FX
import tornadofx.find
import tornadofx.get

object BackupRestore {
    private val io: IoController = find()
    internal val popupView: PopupView = find()

    /**
     * Needs at least 15 entries or indexing throws. Checks run in order and stop at the first
     * failure, so only that check's message parameters are set.
     */
    suspend fun verifyVariables(variables: MutableList<Int>, isRemote: Boolean): Boolean {
        if (!verifyToolWeight(variables[0], isRemote)) return false
        if (!verifyToolShape(variables[1], isRemote)) return false
        if (!verifyUserCoordinate(variables[2], isRemote)) return false
        if (!verifyEndEffector(variables[3], isRemote)) return false
        // subList(4, 10) passes the six entries at indices 4 through 9.
        if (!verifySafetyArea(variables.subList(4, 10), isRemote)) return false
        if (!verifyModbusDevice(variables[11], isRemote)) return false
        if (!verifyModbusSignal(variables[12], isRemote = isRemote)) return false
        if (!verifyModbusTCPSignal(variables[13], isRemote)) return false
        if (!verifyModbusRTUSignal(variables[14], isRemote)) return false
        return true
    }

    /**
     * Verify that the current ToolWeight items plus the ones to restore are not more than 50
     * @param jsonItemCnt The number of ToolWeight to restore
     * @param isRemote If true, no error popup is shown
     * @return true if the number of ToolWeight to restore is valid, false otherwise
     */
    suspend fun verifyToolWeight(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val all = io.engine.workCellManager.all()
        // Get ToolWeight item count from current items
        val currentCnt = all.count { it is ToolWeight }
        // If the current item count plus backup item count is more than 50, return false and display the error message unless remote
        if (currentCnt + jsonItemCnt > 50) {
            // Order matters for the template: message key, label key looked up in FX.messages,
            // limit, current count, restore count. With 45 current and 6 to restore, 51 > 50
            // fails, while exactly 50 passes.
            val params = listOf("MSG_SETUP_VAL_077", "W_TP_00883_01", 50.toString(), currentCnt.toString(), jsonItemCnt.toString())
            // Set before the remote check, so remote callers get the parameters even though no
            // popup is shown.
            setMessageParams(params)
            if(!isRemote) {
                val message = template.get(params[0], FX.messages[params[1]], params[2], params[3], params[4])
                popupView.errorMessage(message)
            }
            return false
        }
        return true
    }

    /**
     * Verify that the current ToolShape items plus the ones to restore are not more than 50
     * @param jsonItemCnt The number of ToolShape to restore
     * @param isRemote If true, no error popup is shown
     * @return true if the number of ToolShape to restore is valid, false otherwise
     */
    suspend fun verifyToolShape(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val all = io.engine.workCellManager.all()
        // Get ToolShape item count from current items
        val currentCnt = all.count { it is ToolShapeComplex }
        // If the current item count plus backup item count is more than 50, return false and display the error message unless remote
        if (currentCnt + jsonItemCnt > 50) {
            // Same parameter layout as the ToolWeight check, with a different label key.
            val params = listOf("MSG_SETUP_VAL_077", "W_TP_01627_01", 50.toString(), currentCnt.toString(), jsonItemCnt.toString())
            setMessageParams(params)
            if(!isRemote) {
                val message = template.get(params[0], FX.messages[params[1]], params[2], params[3], params[4])
                popupView.errorMessage(message)
            }
            return false
        }
        return true
    }
}
