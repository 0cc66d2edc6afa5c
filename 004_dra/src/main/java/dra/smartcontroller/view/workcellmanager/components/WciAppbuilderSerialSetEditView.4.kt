package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.dsl.workcell.ParityBitType
import dra.fx.view.BaseView
import gnu.io.CommPort
import gnu.io.CommPortIdentifier
import gnu.io.SerialPort
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import kotlinx.coroutines.delay

class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {

  // 시리얼 통신 설정
  private val portType = SimpleObjectProperty<String>()
  private val baudRate = SimpleStringProperty()
  private val byteSize: SimpleObjectProperty<Int> = SimpleObjectProperty<Int>()
  private val parityBit: SimpleObjectProperty<ParityBitType> = SimpleObjectProperty<ParityBitType>()
  private val stopBit: SimpleObjectProperty<Int> = SimpleObjectProperty<Int>()
  internal val isFlangeSerial = SimpleBooleanProperty()

  suspend fun serialDataTrans(data: String): Boolean {
    val portname = portType.value
    // The placeholder entry counts as no port selected.
    if (portname.isNullOrEmpty() || portname == "Select Port in TP System") {
      getPopupView().errorMessage(
          template["MSG_WORKCELL_VAL_201"]
      )
      return false
    }

    if (data.isEmpty()) {
      getPopupView().errorMessage(
          template["MSG_WORKCELL_VAL_202"]
      )
      return false
    }
    if (!isFlangeSerial.value) {
      try {
        val portId: CommPortIdentifier =
            CommPortIdentifier.getPortIdentifier(portname)
        // Stop before opening a port another owner already holds.
        if (portId.isCurrentlyOwned) {
          getPopupView().errorMessage(
              template["MSG_WORKCELL_VAL_205"]
          )
          return false
        } else {
          val commPort: CommPort = portId.open(portname, 2000)
          if (commPort is SerialPort) {
            commPort.setSerialPortParams(
                baudRate.value.toInt(),
                byteSize.value.toInt(),
                stopBit.value.toInt(),
                parityBit.value.ordinal
            )
            // Limits the blocking read below to 2000 ms.
            commPort.enableReceiveTimeout(2000)
          }

          val writeStream = commPort.outputStream
          val readStream = commPort.inputStream
          val byteDatas = data.toByteArray()

          writeStream.write(byteDatas)

          val buffData = ByteArray(1024)
          // At most 1024 bytes of the reply are kept.
          val cnt = readStream.read(buffData)
          val readData = String(buffData, 0, cnt)
          WciAppbuilderEditView.generalPortInputData.set(readData)
          delay(1000)
          commPort.close()
          return true
        }
      } catch (e: Exception) {
        getPopupView().errorMessage(
            template["MSG_WORKCELL_VAL_195"]
        )
        e.printStackTrace()
        return true
      } catch (e: Error) {
        getPopupView().errorMessage(
            template["MSG_WORKCELL_VAL_195"]
        )
        e.printStackTrace()
        return true
      }
    } else {
      // Only the flange path reaches the hex write below; the direct port path always returns
      // inside the try.
      getIo().engine.client.flangeSerialConnect(
          0.toShort(),
          baudRate.value.toString(),
          byteSize.value.toString(),
          parityBit.value.ordinal.toString(),
          stopBit.value.toString()
      )
    }

    // 공백으로 구분된 16진수 값을 32개짜리 버퍼에 채움
    val repData = ArrayList<Short>(32)
    (0 until 32).forEach {
      repData.add(0.toShort())
    }
    // Each space-separated token is parsed as hex into the 32-slot buffer, e.g. "1A 2B" gives
    // 0x1A, 0x2B, then thirty zeros, with a count of 2.
    val datas = data.split(" ")
    datas.forEachIndexed { index, s ->
      repData[index] = s.toShort(16)
    }
    getIo().engine.client.flangeSerialWrite(
        2.toShort(),
        datas.size,
        repData
    )

    return true
  }
}
