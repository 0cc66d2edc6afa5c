/*
 * Handles user-input requests. Null packets are ignored. Inside an fx block, it maps the packet's
 * input type to a ValueType and shows a popup of the matching input data type. It then sends any
 * non-null answer back through the engine client.
 */
package dra.smartcontroller.view

import dra.common.view.UserInputDataType
import dra.drcf.client.packet.UserInfo
import dra.drcf.client.packet.ValueType
import dra.fx.fx
import dra.smartcontroller.view.task.DataUserInputNode

class UserInfoHandler(
    private val mainView: MainView
) : (UserInfo?) -> Unit {

    override fun invoke(input: UserInfo?) {
        if(input == null) {
            return
        }

        fx {
            // first throws NoSuchElementException when no ValueType has a matching packetCode.
            val valueType = ValueType.values().first {
                it.packetCode == input.inputType
            }

            val returnValue = mainView.popupView.userInputPopup(
                input.message,
                DataUserInputNode.variableName.value,
                DataUserInputNode.textBoolTrue.value,
                DataUserInputNode.textBoolFalse.value,
                when (valueType) {
                    // This when has no else branch, so adding a ValueType constant stops it from
                    // compiling until that case is mapped.
                    ValueType.INT -> UserInputDataType.INT
                    ValueType.FLOAT -> UserInputDataType.FLOAT
                    ValueType.STRING -> UserInputDataType.STRING
                    ValueType.BOOL -> UserInputDataType.BOOL
                }
            )

            // Send user input to the server
            returnValue?.let {
                mainView.io.engine.client.sendUserInput(it)
            }
        }
    }
}
