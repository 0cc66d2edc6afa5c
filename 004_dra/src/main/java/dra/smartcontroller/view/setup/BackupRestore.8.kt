package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.logger.logger

/**
 * Builder state lives in this singleton and persists between calls, so only one restore can be
 * built at a time.
 */
object BackupRestore {
    // build append
    private var appendValue: String = ""
    private var appendColumn: String? = null
    // check system variable
    private var currentSystemVariableCnt = 0
    // check systemVariable
    private lateinit var systemVariablePoseValue: String
    // check systemVariabl(pose)
    private var isPose: Boolean = false

    // refine value
    fun appendValueRefine(fileName: String, columnName: String, columnValue: String, isReplace: Boolean){
        logger.info(Tag.UI.Common, "appendValueRefine 0 appendValue : ${appendValue}")
        // null
        if(columnValue == "null"){
            // The literal text "null" becomes an unquoted NULL, so a real string "null" cannot be
            // restored as text.
            appendValue = if(appendValue.isEmpty()) "NULL" else appendValue + ", "+"NULL"
        }
        else{
            logger.info(Tag.UI.Common, "appendValueRefine 1 fileName : ${fileName}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 columnName : ${columnName}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 columnValue : ${columnValue}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 appendValue : ${appendValue}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 currentSystemVariableCnt : ${currentSystemVariableCnt}")
            // systemVariablePoseValue must be assigned before the first non-null value arrives, or
            // this lateinit read throws.
            logger.info(Tag.UI.Common, "appendValueRefine 1 systemVariablePoseValue : ${systemVariablePoseValue}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 isPose : ${isPose}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 isReplace : ${isReplace}")
            if(fileName=="installation_variable" && columnName=="id" && !isReplace){
                // Each id is replaced by a dollar-quoted running counter rather than the backed-up
                // id, e.g. $$0$$ then $$1$$; the counter is never reset in this object.
                appendValue = if(appendValue.isEmpty()) "$" + "$" + currentSystemVariableCnt++ + "$" +"$"
                else appendValue + ", "+"\$\$"+ (currentSystemVariableCnt++).toString() +"\$\$"
            }
            else if(fileName=="installation_variable" && columnName=="variable" && isPose){
                logger.info(Tag.UI.Common, "appendValueRefine 2 systemVariablePoseValue : ${systemVariablePoseValue}")
                appendValue = if(appendValue.isEmpty()) dollarQuote(convertGuavaToJson(columnValue))
                else appendValue + ", "+ dollarQuote(convertGuavaToJson(columnValue))
            }
            else{
                appendValue = if(appendValue.isEmpty()){
                    // Values passing isPossibleCastDouble go unquoted inside trunc, e.g. "3.7"
                    // becomes trunc(3.7); all others are dollar-quoted.
                    if(BackupRestore.isPossibleCastDouble(columnValue)){
                        "trunc($columnValue)"
                    }
                    else dollarQuote(columnValue)
                }
                else{
                    if(BackupRestore.isPossibleCastDouble(columnValue)){
                        "$appendValue, trunc($columnValue)"
                    }
                    else "$appendValue, "+ dollarQuote(columnValue)
                }
            }
        }
        logger.info(Tag.UI.Common, "appendValueRefine 99 appendValue : ${appendValue}")
    }
    // wraps the value in a dollar-quote whose tag first appears right after the value
    private fun dollarQuote(value: String): String {
        var tag = "\$\$"
        var n = 0
        // Loop until the tag's first hit in value+tag is the appended copy, so the tag cannot
        // occur inside the value or straddle its end; "a$$b" gets $q0$, and a value ending in "$"
        // also moves past $$.
        while ((value + tag).indexOf(tag) != value.length) {
            tag = "\$q${n++}\$"
        }
        return tag + value + tag
    }
    // "{ranX=1.09877, ranY=-11.76}" -> "{\"ranX\":\"1.09877\",\"ranY\":\"-11.76\"}"
    // values of pose[0-9] and solutionSpace keys are left unquoted
    private fun convertGuavaToJson(jsonStringBefore: String): String{
        logger.info(Tag.UI.Common, "convertGuavaToJson jsonStringBefore : ${jsonStringBefore}")
        val jsonStringAfter = jsonStringBefore
            .replace(", ",",")
            .replace("{","").replace("}","")
            .split(",")
            .map { item ->
                println(item)
                // Every comma-separated entry must contain "=", or index 1 throws; a value
                // containing a comma is split into separate entries.
                var value = item.split("=").map {"\""+it+"\""}[1]
                val sequence = item.split("=").map {"\""+it+"\""}[0]
                val regex = "pose[0-9]".toRegex()
                // Matches anywhere in the quoted key, so "pose1" and "xpose2" both keep their
                // value unquoted.
                if(regex.containsMatchIn(sequence)){
                    value = item.split("=").map {"\""+it+"\""}[1].replace("\"","")
                }
                else if("solutionSpace".toRegex().containsMatchIn(item.split("=").map {"\""+it+"\""}[0])){
                    value = item.split("=").map {"\""+it+"\""}[1].replace("\"","")
                }
                item.split("=").map {"\""+it+"\""}[0] + ":" + value
            }
        var result: String = ""
        jsonStringAfter.forEachIndexed{
                i,s ->
            run {
                if(i==0){
                    result = "{"
                }
                result += s+','
                if(i==(jsonStringAfter.size-1)){
                    // Drops the trailing comma before closing the brace.
                    result = result.replaceRange(result.length-1,result.length,"")
                    result += "}"
                }
            }
        }
        logger.info(Tag.UI.Common, "convertGuavaToJson result : ${result}")
        return result
    }

    // removes every workcell item of type T, then restores the backed-up rows
    private suspend inline fun <reified T> insertItem(){
        getIo().engine.workCellManager.all().forEach { item ->
            if(item is T){
                val result = getIo().engine.workCellManager.remove(item)
                logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $result")
            }
        }
        getIo().engine.workCellManager.restore(appendColumn,appendValue)
    }

    private fun insertRepository(type: String){
        // An unknown type restores nothing.
        when(type){
            "variable"-> {
                dra.engine.repository.InstallationVariableRepository.restoreUpsert(appendColumn,appendValue)
            }
            "signal"->{
                dra.engine.repository.ModbusRepository.restore(appendColumn,appendValue )
            }
            "process"->{
                dra.engine.repository.ProcessButton.restore(appendColumn,appendValue)

            }
            "tcp"->{
                dra.engine.repository.ModbusTcpRepository.restore(appendColumn,appendValue)
            }
            "rtu"->{
                dra.engine.repository.ModbusRtuRepository.restore(appendColumn,appendValue)
            }
            "remote"->{
                dra.engine.repository.RemoteControl.restore(appendColumn,appendValue)
            }
        }
    }

}
