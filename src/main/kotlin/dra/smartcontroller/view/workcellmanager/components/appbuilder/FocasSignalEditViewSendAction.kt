/*
 * Writes the FOCAS signal being edited in the view to the controller through the engine client and
 * shows what comes back. The request is built from the view's observable fields. Only the list
 * matching the selected data type is parsed from outputData; the other four lists are sent as five
 * zeros. Three outcomes follow: the call itself fails, the controller returns a nonzero error code
 * and a second request fetches the reason, or the write succeeds and the returned values fill
 * inputData or the bit indicator.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.FocasDataType
import dra.drcf.client.packet.RequestFocasErrorReason
import dra.drcf.client.packet.ResponseFocasErrorReason
import dra.drcf.client.packet.SetOnOff
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag

internal suspend fun FocasSignalEditView.sendFocasData() {
    // The parameter is logged only when develop mode is configured.
    if (configuration[SmartController.developMode]) logger.info(Tag.UI.UserEvent, "onSendAction.parameter = $parameter")
    // The first argument is always 0. The count is capped at 5, matching the five-entry lists
    // below; for example, a dataCount of 7 logs a warning and sends 5.
    val focas = io.engine.client.writeFocasData(
        0,
        parameter.handle.value,
        (signalDataType.value as FocasDataType).order,
        (signalAddressType.value as FocasAddressType).name,
        signalAddress.value,
        if (dataCount.value > 5) {
            logger.warn(Tag.UI.UserEvent, "data count can't be exceed 5")
            5
        } else dataCount.value,
        bitOffset.value.toShort(),
        (onOffStatus.value as SetOnOff).packetCode.toByte(),
        if (signalDataType.value == FocasDataType.Char) convertStringToList(outputData.value).map {
            // An entry that fails to convert stops the write; nothing is sent.
            try {
                // Because map is inline, the return in the catch leaves sendFocasData itself, not
                // just the lambda.
                it.toByte()
            } catch (e: Exception) {
                popupView.toast("can't convert char($outputData) to byte")
                logger.error(Tag.UI.ScreenUpdate, "can't convert char($outputData) to byte")
                return
            }
        } else listOf<Byte>(0, 0, 0, 0, 0),
        if (signalDataType.value == FocasDataType.Word) convertStringToList(outputData.value).map {
            try {
                // As with Char, a Word entry that fails to convert returns from the whole function
                // before anything is sent.
                it.toShort()
            } catch (e: Exception) {
                popupView.toast("can't convert short($outputData)")
                logger.error(Tag.UI.ScreenUpdate, "can't convert short($outputData)")
                return
            }
        } else listOf<Short>(0, 0, 0, 0, 0),
        if (signalDataType.value == FocasDataType.Long) convertStringToList(outputData.value).map {
            try {
                it.toLong()
            } catch (e: Exception) {
                popupView.toast("can't convert long($outputData)")
                logger.error(Tag.UI.ScreenUpdate, "can't convert long($outputData)")
                return
            }
        } else listOf<Long>(0, 0, 0, 0, 0),
        if (signalDataType.value == FocasDataType.Float) convertStringToList(outputData.value).map {
            try {
                it.toFloat()
            } catch (e: Exception) {
                popupView.toast("can't convert float($outputData)")
                logger.error(Tag.UI.ScreenUpdate, "can't convert float($outputData)")
                return
            }
        } else listOf<Float>(0f, 0f, 0f, 0f, 0f),
        if (signalDataType.value == FocasDataType.Double) convertStringToList(outputData.value).map {
            try {
                it.toDouble()
            } catch (e: Exception) {
                popupView.toast("can't convert double($outputData)")
                logger.error(Tag.UI.ScreenUpdate, "can't convert double($outputData)")
                return
            }
        } else listOf<Double>(0.0, 0.0, 0.0, 0.0, 0.0)
    )
    // A failed call is logged and shown to the user, and the shown input is cleared.
    if (!focas.isRight()) {
        // The result is Either-style: Left holds the call failure and Right holds the controller's
        // response.
        logger.error(Tag.PACKET.Received, "focas.response. it.left() = ${focas.left()},")
        inputData.value = ""
        popupView.toast("focas write failed: ${focas.left()}")
    } else {
        val data = focas.right().get()
        // An errorCode of 0 counts as success; any other value takes the error branch below.
        if (data.errorCode == 0.toShort()) {
            logger.info(Tag.PACKET.Received, "focas.response. it.right() = $data")
            val dataType = data.dataType
            when (dataType) {
                // Only the first readCount values are shown. List.toString gives a bracketed form,
                // so for shortData [10, 20, 0, 0, 0] with readCount 2, inputData becomes "10, 20".
                FocasDataType.Char.order -> inputData.value = data.charData.subList(0, data.readCount).toString().trim()
                    .removeSurrounding("[", "]")

                FocasDataType.Word.order -> inputData.value = data.shortData.subList(0, data.readCount).toString().trim()
                    .removeSurrounding("[", "]")

                FocasDataType.Long.order -> inputData.value = data.longData.subList(0, data.readCount).toString().trim()
                    .removeSurrounding("[", "]")

                FocasDataType.Float.order -> inputData.value = data.floatData.subList(0, data.readCount).toString().trim()
                    .removeSurrounding("[", "]")

                FocasDataType.Double.order -> inputData.value = data.doubleData.subList(0, data.readCount).toString().trim()
                    .removeSurrounding("[", "]")

                // A Bit response has no list; its value is shown through the "g" style class on
                // fxInputCircle instead of inputData.
                FocasDataType.Bit.order -> {
                    // A zero removes every "g" entry. A nonzero value adds "g" only if it is
                    // absent, so repeated writes never stack duplicates.
                    if (data.bitData == 0.toByte()) fxInputCircle.styleClass.removeAll { it == "g" }
                    else if (!fxInputCircle.styleClass.contains("g")) fxInputCircle.styleClass.add("g")
                }

                else -> {

                }
            }
        } else {
            // Ask the controller why the write failed
            val errResponse = io.engine.client.call<ResponseFocasErrorReason>(
                RequestFocasErrorReason(data.handle, data.errorCode)
            )
            // If the reason lookup itself fails, the error code alone is shown and logged and
            // inputData is cleared.
            if (errResponse.isRight()) {
                // Reached only when the reason request returns Right; its reason text is shown
                // next to the numeric code.
                val errorCodeReason = errResponse.right().get()
                inputData.value = ""
                popupView.toast("errorCode: ${data.errorCode}. reason = ${errorCodeReason.reason}")
                logger.error(
                    Tag.UI.ScreenUpdate,
                    "Focas Write Data Error(${data.errorCode}) :  ${errorCodeReason.reason}"
                )
            } else {
                inputData.value = ""
                popupView.toast("errorCode: ${data.errorCode}")
                logger.error(
                    Tag.UI.ScreenUpdate,
                    "Focas Write Data Error(${data.errorCode}) : reason unavailable ${errResponse.left()}"
                )
            }
        }
    }
}
