/*
 * Registers a Python routine as a user-defined skill item, with the Kotlin object holding the
 * routine's entry name, its source and the order of its two untyped arguments. At run time the
 * routine reads register names and settings from its second argument and packs a mode number and a
 * workpiece number into one 16-bit value. It then steps the control word through a fixed write
 * sequence with 10 ms pauses and writes the packed value. Finally it issues the grip or release
 * command and polls bits 8 to 10 of the status word until an expected bit appears.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import java.util.UUID

/**
 * The mode number is 60 for "Outward", 70 for "Inward" and 100 otherwise, and it becomes the high
 * byte: mode 60 (0x3c) with workpiece 5 gives "3c" + "05", so 0x3c05 = 15365. The status helper
 * keeps bits 8 to 10 by shifting left 15-8-3+1 = 5, masking to 16 bits, then shifting right 13, so
 * status 0x0200 yields 0b010. With actionType 0, 0b010 ends the wait, while 0b001 or 0b100 shows a
 * popup and ends it. With actionType 1, the wait ends only on 0b001 (Inward or Universal, after
 * writing 256) or on 0b100 (any other mode, after writing 512).
 */
@SubId("39894e0a-b4dc-4311-a4b6-8d03c501fc8a")
object zimmerActionGripperMeta_11eb8d7c_673b_4dfa_a747_ab01fc528af6_ad4bb236_0ddf_42f0_a68d_78309ae36000 : UserDefined(
  UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6") to UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000"),
  "zimmerActionGripper",
  UserDefinedProgram.Python(
    "actZimmerGripper",
    """def actZimmerGripper(actionType, zimmer): 
    def bit_parser2(name, start_bit, cnt): 
        data = get_modbus_input(name) 
    #   start_bit (0~15), cnt (1~16)
        data_upper_mask = 0b1111111111111111
        upper_shift_num = 15-start_bit-cnt+1 # assume 2-byte (16bit)
        data = data << upper_shift_num				# Shift upper
        data = data & data_upper_mask		# reset bits over 16th
        data = data >> (upper_shift_num+start_bit)	#Shift down
        return data		

    ControlWord = zimmer[0][0]
    DeviceWorkpiece = zimmer[0][1]
    nameStatusWord = zimmer[0][4]
    deviceMod = zimmer[6]
    workPieceNumber = zimmer[7]
    deviceModNo = 100
    if deviceMod == "Outward":
        deviceModNo = 60
    elif deviceMod == "Inward":
        deviceModNo = 70
    def gen2ByteDec(upperDec, lowerDec):
        hexUpper = hex(upperDec)[2:]
        hexLower = hex(lowerDec)[2:]
        if len(hexLower) == 1:
            hexLower = "0" + hexLower
        hexUpperLower = hexUpper + hexLower
        decUpperLower = int(hexUpperLower, 16)
        return decUpperLower
    deviceWPNo = gen2ByteDec(deviceModNo, workPieceNumber)    
    
    #Hand Shake
    set_modbus_output(ControlWord,32768)
    wait(0.01)
    set_modbus_output(ControlWord,0)
    wait(0.01)
    set_modbus_output(ControlWord,1)
    wait(0.01)
    
    set_modbus_output(DeviceWorkpiece,deviceWPNo)
    wait(0.01)
    set_modbus_output(ControlWord,1)
    wait(0.01)
    if actionType == 0 :
        if deviceMod == "Outward":
            set_modbus_output(ControlWord,256)
            wait(0.01)
        else:
            set_modbus_output(ControlWord,512)
            wait(0.01)

        while True:
            GripperResult=bit_parser2(nameStatusWord, 8,3)
            if 0b010 == (GripperResult & 0b010): 
                break 
            elif (0b001 == (GripperResult & 0b001)) or (0b100 == (GripperResult & 0b100)): 
                tp_popup("There is No Workpiece.")
                break
    elif actionType == 1:
        if deviceMod == "Inward" or deviceMod == "Universal":
            set_modbus_output(ControlWord,256)
            wait(0.01)
            while True:
                GripperResult=bit_parser2(nameStatusWord, 8,3)
                if 0b001 == (GripperResult & 0b001):
                    break
        else:
            set_modbus_output(ControlWord,512)
            wait(0.01)
            while True:
                GripperResult=bit_parser2(nameStatusWord, 8,3)
                if 0b100 == (GripperResult & 0b100):
                    break
    else :
        tp_popup("Wrong Action Type")""",
    listOf(
        PyFunArgument(
          UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
          "actionType",
          "actionType",
          PyType.Dynamic,
          true
        ),
        PyFunArgument(
          UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
          "zimmer",
          "zimmer",
          PyType.Dynamic,
          true
        )
      ),
    null
    )
  )
