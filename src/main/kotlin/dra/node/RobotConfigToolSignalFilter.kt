/*
 * Predicate that hides some tool I/O records by name, depending on the Furcation flange_version
 * flag and on Furcation.isRobotModelA(). A record passes unless its name is in the excluded set
 * for the branch that applies.
 */
package dra.node

import dra.engine.database.jooq.tables.records.RobotConfigRecord
import dra.furcation.Furcation

private object RobotConfigToolSignalFilter : (RobotConfigRecord) -> Boolean {
    override fun invoke(record: RobotConfigRecord): Boolean = when {
        // Only a value of exactly true takes this branch. Here model A drops Tool_In and Tool_Out
        // 3 to 6 and Tool_Analog_In 3 to 4, while other models drop only Tool_In and Tool_Out 5 to
        // 6.
        Furcation.flange_version.value == true -> {
            when {
                Furcation.isRobotModelA() -> record.name != "Tool_In[3]" && record.name != "Tool_In[4]" && record.name != "Tool_In[5]"
                    && record.name != "Tool_In[6]" && record.name != "Tool_Out[3]" && record.name != "Tool_Out[4]"
                    && record.name != "Tool_Out[5]" && record.name != "Tool_Out[6]" && record.name != "Tool_Analog_In[3]"
                    && record.name != "Tool_Analog_In[4]"
                else -> record.name != "Tool_In[5]" && record.name != "Tool_In[6]" && record.name != "Tool_Out[5]"
                    && record.name != "Tool_Out[6]"
            }
        }
        else -> when {
            // Without the flag, model A also drops Tool_Analog_In 1 to 2, so all four analog tool
            // inputs are removed, while other models keep every record.
            Furcation.isRobotModelA() -> record.name != "Tool_In[3]" && record.name != "Tool_In[4]" && record.name != "Tool_In[5]"
                && record.name != "Tool_In[6]" && record.name != "Tool_Out[3]" && record.name != "Tool_Out[4]"
                && record.name != "Tool_Out[5]" && record.name != "Tool_Out[6]" && record.name != "Tool_Analog_In[1]"
                && record.name != "Tool_Analog_In[2]" && record.name != "Tool_Analog_In[3]"
                && record.name != "Tool_Analog_In[4]"
            else -> true
        }
    }
}
