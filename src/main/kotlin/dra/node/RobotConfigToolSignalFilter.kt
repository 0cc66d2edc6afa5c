package dra.node

import dra.engine.database.jooq.tables.records.RobotConfigRecord
import dra.furcation.Furcation

/**
 * Drops tool I/O names that the current flange version and robot model exclude; other records
 * pass.
 */
private object RobotConfigToolSignalFilter : (RobotConfigRecord) -> Boolean {
    override fun invoke(it: RobotConfigRecord): Boolean = when {
        // Only an explicit true selects this table; false or null takes the else branch.
        Furcation.flange_version.value == true -> {
            when {
                Furcation.isRobotModelA() -> it.name != "Tool_In[3]" && it.name != "Tool_In[4]" && it.name != "Tool_In[5]"
                    && it.name != "Tool_In[6]" && it.name != "Tool_Out[3]" && it.name != "Tool_Out[4]"
                    && it.name != "Tool_Out[5]" && it.name != "Tool_Out[6]" && it.name != "Tool_Analog_In[3]"
                    && it.name != "Tool_Analog_In[4]"
                else -> it.name != "Tool_In[5]" && it.name != "Tool_In[6]" && it.name != "Tool_Out[5]"
                    && it.name != "Tool_Out[6]"
            }
        }
        else -> when {
            // Without the flange version, model A also drops Tool_Analog_In[1] and [2].
            Furcation.isRobotModelA() -> it.name != "Tool_In[3]" && it.name != "Tool_In[4]" && it.name != "Tool_In[5]"
                && it.name != "Tool_In[6]" && it.name != "Tool_Out[3]" && it.name != "Tool_Out[4]"
                && it.name != "Tool_Out[5]" && it.name != "Tool_Out[6]" && it.name != "Tool_Analog_In[1]"
                && it.name != "Tool_Analog_In[2]" && it.name != "Tool_Analog_In[3]"
                && it.name != "Tool_Analog_In[4]"
            else -> true
        }
    }
}
