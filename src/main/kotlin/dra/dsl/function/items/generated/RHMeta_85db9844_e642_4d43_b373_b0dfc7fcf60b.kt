/*
 * Registers a script function, RH, whose body is kept as text and talks Modbus to a device over
 * the flange serial port. The script defines a register table and nested helpers, then picks one
 * helper by the cmd string and passes it items of d by position; for example, md_set_data takes
 * its name from d[0] and its data from d[1]. The frame builders for codes 3, 6 and 16 store each
 * frame in the global rh_send_data. On a failed read, recv_check resends that frame up to
 * rh_retry_count times. rh_slaveid and rh_retry_count are read as globals, so they must exist
 * before those helpers run; debug_level defaults to 0.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The script text passes through trimMargin, which strips each line up to and including its
 * leading bar, so any indentation after the bar belongs to the script. In table ct, each row gives
 * a width and an address: 4 spans two registers with the low word first, 2 is one register, and
 * 'H' or 'L' is one byte of a register, written by read-modify-write. For example, setting
 * goal_position to 70000 sends code 16 at 282 with words 4464 and 1. Setting led_red to 200, when
 * the low byte read from 256 is 1, sends code 6 writing 51201.
 */
@SubId("85db9844-e642-4d43-b373-b0dfc7fcf60b")
object RHMeta_85db9844_e642_4d43_b373_b0dfc7fcf60b: GlobalFunctionDefined(
    primaryKey = Pair(first = UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508"), second = UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338")),
    functionName = "RH",
    argumentList = listOf("cmd", "d"),
    """
    |def RH(cmd, d=[0, 0, 0]) :
    |    drl_report_line(OFF)
    |    global debug_level, rh_slaveid, rh_retry_count, rh_send_data
    |    
    |    ct = {
    |        'model_number'         :[2,     0],
    |        'model_infomation'     :[4,     1],
    |        'firmware_version'     :['L',   3],
    |        'ID'                   :['H',   3], # 0~252
    |        'baud_rate'            :['L',   4], # 0~9
    |        'operation_mode'       :['H',   5], 
    |        'protocol_type'        :['H',   6], # 2,1 0
    |        'homing_offset'        :[4,    10],
    |        'moving_threshold'     :[4,    12],
    |        'temperature_limit'    :['H',  15],
    |        'max_voltage_limit'    :[2,    16],
    |        'min_voltage_limit'    :[2,    17],
    |        'pwm_limit'            :[2,    18],
    |        'current_limit'        :[2,    19], # 0 ~ 1,984 / [661]
    |        'acceleration_limit'   :[4,    20], # 0 ~ 1,378,788 / [3,447]
    |        'velocity_limit':       [4,    22], # 0 ~ 2,970 / [2,970]
    |        'max_position_limit'   :[4,    24], # 0 ~ 1,150 / [1,150]
    |        'min_position_limit'   :[4,    26], # 0 ~ 1,150 / [0]
    |        'shutdown'             :['H',  31], # 0x20(Overload)
    |                                            # 0x10(Electrical Shock)
    |                                            # 0x08(Motor Encoder)
    |                                            # 0x04(Overheating)
    |                                            # 0x02(Motor Hall Sensor)
    |                                            # 0x01(Input Voltagae)
    |        'torque_enable'        :['L', 256], # 0, 1
    |        'led_red'              :['H', 256], # 0 ~ 255
    |        'led_green'            :['L', 257], # 0 ~ 255
    |        'led_blue'             :['H', 257], # 0 ~ 255
    |        'hardware_error_status':['L', 259], # overload, electrical shock, encoder, overheating, hall sensor, input voltage
    |        'goal_pwm'             :[2,   274],
    |        'goal_current'         :[2,   275], # 0 ~ current_limit
    |        'goal_velocity'        :[4,   276], 
    |        'profile_acceleration' :[4,   278], # 0 ~ acceleration_limit
    |        'profile_velocity'     :[4,   280], # 0 ~ velocity_limit
    |        'goal_position'        :[4,   282], # min_position_limit ~ max_position_limit
    |        'moving'               :['L', 285], # 0, 1 
    |        'moving_status'        :['H', 285], # Bit0 :[0x01]In-Position,
    |                                            # Bit4-5 : [0x00] Step, [0x10] Rectangular Velocity Profile, [0x30] Trapezidal Velocity Profile
    |    }
    |    def debug_print(msg,  type) :
    |        global debug_level
    |        if 'debug_level' not in globals():  debug_level = 0
    |        msg = "#RH["+type+"]# "+msg
    |        if debug_level == 1 : 
    |            if   type == "_CMD_" : tp_log(msg)
    |            elif type == "ERROR" : tp_log(msg)
    |            elif type == "DEBUG" : pass
    |        elif debug_level == 2 : 
    |            if   type == "_CMD_" : tp_log(msg)
    |            elif type == "ERROR" : tp_log(msg)
    |            elif type == "DEBUG" : tp_log(msg)
    |        elif debug_level == 3 :
    |            if   type == "_CMD_" : tp_log(msg)
    |            elif type == "ERROR" : tp_popup(msg)
    |            elif type == "DEBUG" : pass
    |        elif debug_level == 4 :
    |            if   type == "_CMD_" : tp_log(msg)
    |            elif type == "ERROR" : tp_popup(msg)
    |            elif type == "DEBUG" : tp_log(msg)
    |        elif debug_level == 5 :
    |            if   type == "_CMD_" : tp_popup(msg)
    |            elif type == "ERROR" : tp_popup(msg)
    |            elif type == "DEBUG" : tp_popup(msg)
    |        else : 
    |            if   type == "_CMD_" : pass
    |            elif type == "ERROR" : tp_popup(msg)
    |            elif type == "DEBUG" : pass
    |    def md_fc03(startaddress,cnt,debug_print=debug_print):
    |        global rh_slaveid, rh_send_data
    |        data = (rh_slaveid).to_bytes(1, byteorder='big')
    |        data += (3).to_bytes(1, byteorder='big')
    |        data += (startaddress).to_bytes(2, byteorder='big')
    |        data += (cnt).to_bytes(2, byteorder='big')
    |        
    |        rh_send_data =  modbus_send_make(data)
    |        debug_print("SEND_DATA: "+str(rh_send_data), "DEBUG")
    |        return rh_send_data
    |    def md_fc06(address,value,debug_print=debug_print):
    |        global rh_slaveid, rh_send_data
    |        data = (rh_slaveid).to_bytes(1, byteorder='big')
    |        data += (6).to_bytes(1, byteorder='big')
    |        data += (address).to_bytes(2, byteorder='big')
    |        data += (value).to_bytes(2, byteorder='big')
    |        
    |        rh_send_data =  modbus_send_make(data)
    |        debug_print("SEND_DATA: "+str(rh_send_data), "DEBUG")
    |        return rh_send_data
    |    def md_fc16(startaddress,cnt,valuelist,debug_print=debug_print):
    |        global rh_slaveid, rh_send_data
    |        data = (rh_slaveid).to_bytes(1, byteorder='big')
    |        data += (16).to_bytes(1, byteorder='big')
    |        data += (startaddress).to_bytes(2, byteorder='big')
    |        data += (cnt).to_bytes(2, byteorder='big')
    |        data += (2*cnt).to_bytes(1, byteorder='big')
    |        for i in range(0, cnt) :
    |            data += (valuelist[i]).to_bytes(2, byteorder='big')
    |        
    |        rh_send_data =  modbus_send_make(data)
    |        debug_print("SEND_DATA: "+str(rh_send_data), "DEBUG")
    |        return rh_send_data
    |    def recv_check(debug_print=debug_print):    
    |        global rh_send_data, rh_retry_count
    |        retry = rh_retry_count
    |        wait(0.1)
    |        size, recv_data = flange_serial_read(timeout=1)
    |        debug_print("RECV_DATA: "+str(recv_data), "DEBUG")
    |    
    |        print_count = 0
    |        while True :
    |            # Error Condition
    |            if (size <= 0 and size >= -2) or (not (modbus_recv_check(recv_data))):
    |                print_count += 1
    |                if size == 0 : 
    |                    debug_print("[{}] Read Size Zero".format(print_count), "ERROR")
    |                elif size == -1 :
    |                    debug_print("[{}] Read Time-Out".format(print_count), "ERROR")
    |                elif size == -2 :
    |                    debug_print("[{}] Buffer Overflow".format(print_count), "ERROR")
    |                elif modbus_recv_check(recv_data) == False : 
    |                    debug_print("[{}] CRC Check Fail".format(print_count), "ERROR") 
    |                
    |                # Retry
    |                if retry > 0 : 
    |                    flange_serial_write(rh_send_data); 
    |                    wait(0.1)
    |                    size, recv_data = flange_serial_read(timeout=1)
    |                    debug_print("[RETRY] RECV_DATA : "+str(recv_data), "DEBUG")
    |                    retry -= 1; 
    |                    continue
    |                else : 
    |                    return False, False
    |            # Normal Condition
    |            else :
    |                return True, recv_data    
    |    def get_read_data(pos, recv_check=recv_check) :
    |        wait(0.1)
    |        ret, val = recv_check()
    |        if ret == False :   return None
    |        if pos == 4 :       return ((int.from_bytes(val[5:7], "big") << 16) + int.from_bytes(val[3:5], "big"))
    |        elif pos == 2:      return int.from_bytes(val[3:5], "big")
    |        elif pos == 'H' :   return val[3]
    |        elif pos == 'L' :   return val[4]
    |    def md_set_data(name, data, debug_print=debug_print, md_fc03=md_fc03, md_fc06=md_fc06, md_fc16=md_fc16, get_read_data=get_read_data,recv_check=recv_check) :
    |        if type(name) == int : 
    |            flange_serial_write(md_fc06(name, data))
    |            debug_print("SET ADDR[{}] DATA[{}]".format(name,data), "DEBUG")
    |        else :
    |            debug_print("MODBUS SET DATA NAME[{}] DATA[{}]".format(name,data), "DEBUG")
    |            if ct[name][0] == 4 :
    |                data = [data & 0xFFFF, data >>16]
    |                #debug_print(str(data), "DEBUG")
    |                ret = md_fc16(ct[name][1], 2, data)
    |                flange_serial_write(ret)
    |            elif ct[name][0] == 2 :
    |                #debug_print(str(data), "DEBUG")
    |                flange_serial_write(md_fc06(ct[name][1], data))
    |            elif ct[name][0] == 'H' :
    |                flange_serial_write(md_fc03(ct[name][1], 1))
    |                data = (data << 8) + get_read_data('L')
    |                #debug_print(str(data), "DEBUG")
    |                flange_serial_write(md_fc06(ct[name][1], data))
    |            elif ct[name][0] == 'L' :
    |                flange_serial_write(md_fc03(ct[name][1], 1))
    |                data = (get_read_data('H') << 8) + data
    |                #debug_print(str(data), "DEBUG")
    |                flange_serial_write(md_fc06(ct[name][1], data))
    |            else : 
    |                debug_print("PROTOCOL ERROR", "ERROR")    
    |        recv_check()
    |    def md_get_data(name, debug_print=debug_print, get_read_data=get_read_data) :
    |        if   ct[name][0] == 4 :   flange_serial_write(md_fc03(ct[name][1], 2))
    |        elif ct[name][0] == 2 :   flange_serial_write(md_fc03(ct[name][1], 1))
    |        elif ct[name][0] == 'H' : flange_serial_write(md_fc03(ct[name][1], 1))
    |        elif ct[name][0] == 'L' : flange_serial_write(md_fc03(ct[name][1], 1))
    |        else :                    debug_print("PROTOCOL ERROR", "ERROR"); return None       
    |        
    |        md_read_data = get_read_data(ct[name][0])
    |        debug_print(name+"["+str(md_read_data)+"]", "DEBUG")    
    |        return md_read_data
    |
    |    # argument list
    |    msg = 0         
    |    msg_type = 1      
    |    startaddress=0  
    |    cnt = 1
    |    valuelist = 2
    |    address = 0
    |    value = 1
    |    pos = 0
    |    name = 0
    |    data = 1
    |
    |    if   cmd == "debug_print" :   ret = debug_print(d[msg], d[msg_type]) 
    |    elif cmd == "md_fc03" :       ret = md_fc03(d[startaddress], d[cnt])
    |    elif cmd == "md_fc06" :       ret = md_fc06(d[address], d[value])
    |    elif cmd == "md_fc16" :       ret = md_fc16(d[startaddress], d[cnt], d[valuelist])
    |    elif cmd == "recv_check" :    ret = recv_check()
    |    elif cmd == "get_read_data" : ret = get_read_data(d[pos])
    |    elif cmd == "md_set_data" :   ret = md_set_data(d[name],d[data])
    |    elif cmd == "md_get_data" :   ret = md_get_data(d[name])
    |
    |    drl_report_line(ON)
    |    return ret
""".trimMargin(),
)


