-- The robot's own I/O names a new install starts with, which the Wait and Set commands list (SharedInstance.refreshSignal)
-- under the names the task code reads (digitalSignalNameConverter): the controller's 16 digital inputs and outputs and 2
-- analog inputs, the flange's 6 digital inputs and outputs and 4 analog inputs (the definition's ioController* /
-- ioFlange* lists; RobotConfigToolSignalFilter names those a flange version or model lacks). Analog outputs map to no
-- signal (RobotConfigToSignal), so none is written.
INSERT INTO robot_config (name, type, in_out) VALUES
    ('Digital_In[1]', 'DIGITAL', 'INPUT'), ('Digital_In[2]', 'DIGITAL', 'INPUT'), ('Digital_In[3]', 'DIGITAL', 'INPUT'), ('Digital_In[4]', 'DIGITAL', 'INPUT'),
    ('Digital_In[5]', 'DIGITAL', 'INPUT'), ('Digital_In[6]', 'DIGITAL', 'INPUT'), ('Digital_In[7]', 'DIGITAL', 'INPUT'), ('Digital_In[8]', 'DIGITAL', 'INPUT'),
    ('Digital_In[9]', 'DIGITAL', 'INPUT'), ('Digital_In[10]', 'DIGITAL', 'INPUT'), ('Digital_In[11]', 'DIGITAL', 'INPUT'), ('Digital_In[12]', 'DIGITAL', 'INPUT'),
    ('Digital_In[13]', 'DIGITAL', 'INPUT'), ('Digital_In[14]', 'DIGITAL', 'INPUT'), ('Digital_In[15]', 'DIGITAL', 'INPUT'), ('Digital_In[16]', 'DIGITAL', 'INPUT'),
    ('Digital_Out[1]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[2]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[3]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[4]', 'DIGITAL', 'OUTPUT'),
    ('Digital_Out[5]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[6]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[7]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[8]', 'DIGITAL', 'OUTPUT'),
    ('Digital_Out[9]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[10]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[11]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[12]', 'DIGITAL', 'OUTPUT'),
    ('Digital_Out[13]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[14]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[15]', 'DIGITAL', 'OUTPUT'), ('Digital_Out[16]', 'DIGITAL', 'OUTPUT'),
    ('Tool_In[1]', 'TOOL_DIGITAL', 'INPUT'), ('Tool_In[2]', 'TOOL_DIGITAL', 'INPUT'), ('Tool_In[3]', 'TOOL_DIGITAL', 'INPUT'), ('Tool_In[4]', 'TOOL_DIGITAL', 'INPUT'),
    ('Tool_In[5]', 'TOOL_DIGITAL', 'INPUT'), ('Tool_In[6]', 'TOOL_DIGITAL', 'INPUT'),
    ('Tool_Out[1]', 'TOOL_DIGITAL', 'OUTPUT'), ('Tool_Out[2]', 'TOOL_DIGITAL', 'OUTPUT'), ('Tool_Out[3]', 'TOOL_DIGITAL', 'OUTPUT'), ('Tool_Out[4]', 'TOOL_DIGITAL', 'OUTPUT'),
    ('Tool_Out[5]', 'TOOL_DIGITAL', 'OUTPUT'), ('Tool_Out[6]', 'TOOL_DIGITAL', 'OUTPUT'),
    ('Analog_In[1]', 'ANALOG', 'INPUT'), ('Analog_In[2]', 'ANALOG', 'INPUT'),
    ('Tool_Analog_In[1]', 'TOOL_ANALOG', 'INPUT'), ('Tool_Analog_In[2]', 'TOOL_ANALOG', 'INPUT'), ('Tool_Analog_In[3]', 'TOOL_ANALOG', 'INPUT'), ('Tool_Analog_In[4]', 'TOOL_ANALOG', 'INPUT');
